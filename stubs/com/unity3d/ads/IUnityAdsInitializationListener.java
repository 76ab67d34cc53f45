// Stand-in for the Unity Ads SDK class of this name (not served here): only the members the in-tree code calls.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {

    /** Told when the SDK finished starting. */
    void onInitializationComplete();
}
