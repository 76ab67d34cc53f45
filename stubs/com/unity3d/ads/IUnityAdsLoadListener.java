// Stand-in for com.unity3d.ads.IUnityAdsLoadListener (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);
}
