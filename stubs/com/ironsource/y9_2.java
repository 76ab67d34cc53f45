// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class y9_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(com.unity3d.ironsourceads.interstitial.InterstitialAd ad, y9_2 owner) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(com.ironsource.mediationsdk.logger.IronSourceError error, y9_2 owner) {
    }
}
