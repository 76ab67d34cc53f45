// Stand-in for the Unity Ads SDK class of this name (not served here): only the members the in-tree code calls.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(com.unity3d.services.banners.view.ScarBannerContainer p0) {
    }
}
