// Stand-in for the Unity Ads SDK's load operation state (not served here): the value its timeout step takes.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(LoadOperationState state, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message) { }
}
