// Stand-in for the Facebook SDK's protected-mode manager (app events are not served) under the member names the
// merged code gives it: the instance, the enabled flag and the rules load.
package com.facebook.appevents.integrity;

public final class ProtectedModeManager {
    public static final ProtectedModeManager a = new ProtectedModeManager();
    public static boolean b;

    /** Loads the protected-mode rules; there are none without the SDK's server settings. */
    public void a() {
    }
}
