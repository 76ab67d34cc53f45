// Stand-in for com.unity3d.services.ads.UnityAdsImplementation (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    /** Tells the listener the ad unit loaded; with no SDK nothing loads. */ public static void a(com.unity3d.ads.IUnityAdsLoadListener listener, String adUnitId) { }
}
