// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    public int getRewardAmount() {
        return 0;
    }
    public String getRewardName() {
        return null;
    }
}
