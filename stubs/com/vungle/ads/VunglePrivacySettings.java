// Stand-in for Vungle's privacy settings (not served): keeps the CCPA status the app sets; no ads are served.
package com.vungle.ads;

public class VunglePrivacySettings {
    private static boolean ccpaStatus = true;

    public static void setCCPAStatus(boolean optedIn) {
        ccpaStatus = optedIn;
    }
}
