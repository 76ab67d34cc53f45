// Stand-in for the Unity Ads SDK class of this name (not served here): only the members the in-tree code calls.
package com.unity3d.services.core.properties;

public class SdkProperties {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener p0, com.unity3d.ads.UnityAds.UnityAdsInitializationError p1, java.lang.String p2) {
    }
}
