// Stand-in for the Unity Ads class of this name (not served here): only the members the in-tree code calls.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(LoadOperationState state, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message) { }
}
