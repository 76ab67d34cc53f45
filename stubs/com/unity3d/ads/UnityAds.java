// Stand-in for the Unity Ads SDK class of this name (not served here): only the members the in-tree code calls.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }
    public enum UnityAdsLoadError { INTERNAL_ERROR }
}
