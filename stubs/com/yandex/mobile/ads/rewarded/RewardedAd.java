// Stand-in for the yandex SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.yandex.mobile.ads.rewarded;

public class RewardedAd {
    public com.yandex.mobile.ads.common.AdInfo getInfo() {
        return null;
    }
    public void setAdEventListener(RewardedAdEventListener p0) {
        
    }
}
