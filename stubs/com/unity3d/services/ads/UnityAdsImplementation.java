// Stand-in for the Unity Ads SDK class of this name (not served here): only the members the in-tree code calls.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsInitializationListener;

public class UnityAdsImplementation {
    /** Posts the end of start-up to the listener; with no SDK running it is never started, so nothing is told. */
    public static void c(IUnityAdsInitializationListener listener) {
    }

    /** Tells the listener the ad unit loaded; with no SDK nothing loads. */ public static void a(com.unity3d.ads.IUnityAdsLoadListener listener, String adUnitId) { }

    /** Asks for an ads token for the listener; with no SDK running no token is made, so nothing is told. */
    public static void b(com.unity3d.ads.IUnityAdsTokenListener listener) {
    }
}
