// Stand-in for the Vungle SDK class of this name (not served here): only the members the in-tree code calls.
package com.vungle.ads.internal.platform;

public class AndroidPlatform {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(AndroidPlatform platform, androidx.core.util.Consumer<?> consumer) {
    }
}
