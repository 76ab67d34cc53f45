// Stand-in for the Pangle mediation adapter of Google Mobile Ads (not served): keeps the consent values the app sets.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    private static int gdprConsent = -1;
    private static int paConsent = -1;

    public static void setGDPRConsent(int consent) {
        gdprConsent = consent;
    }

    public static void setPAConsent(int consent) {
        paConsent = consent;
    }
}
