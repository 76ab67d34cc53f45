// Stand-in for the fyber SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.fyber.fairbid.ads;

public class Rewarded {
    public static void setRewardedListener(com.fyber.fairbid.ads.rewarded.RewardedListener p0) {
        
    }
}
