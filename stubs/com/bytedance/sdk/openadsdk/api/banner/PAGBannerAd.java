// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

public class PAGBannerAd {
    public View getBannerView() {
        return null;
    }
    public void setAdInteractionListener(PAGBannerAdInteractionListener p0) {
        
    }
}
