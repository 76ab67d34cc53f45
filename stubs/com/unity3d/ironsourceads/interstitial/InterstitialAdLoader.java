// Stand-in for the Unity/ironSource ads SDK class of this name (not served here): only the members the in-tree code calls.
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAdLoader {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(com.ironsource.Cb listener) {
    }
}
