/*
 * The build constants that the Android build generates for every app; this build (Maven) has no
 * such step, so they stand here, matching the manifest.
 */
package com.vk.valrovia;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.vk.valrovia";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
