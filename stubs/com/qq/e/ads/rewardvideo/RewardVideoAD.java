// Stand-in for the qq SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    public Map<String,String> getExts() {
        return null;
    }
    public int getRewardAdType() {
        return 0;
    }

    public static class ADListenerAdapter {
    }
}
