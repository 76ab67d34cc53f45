// Stand-in for the Unity Ads SDK class of this name (not served here): only the members the in-tree code calls.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(ShowOperationState owner, String value) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void d(ShowOperationState owner, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState state) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(ShowOperationState owner) {
    }
}
