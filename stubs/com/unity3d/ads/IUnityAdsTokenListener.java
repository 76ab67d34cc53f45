// Stand-in for the Unity Ads interface IUnityAdsTokenListener (not served here): only the members the app's code calls.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
