// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;

public class BannerExpressView {
    public void setExpressInteractionListener(PAGBannerAdWrapperListener p0) {
        
    }
}
