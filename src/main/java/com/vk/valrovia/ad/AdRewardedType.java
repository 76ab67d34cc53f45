/*
 * Rewarded ad groups and feature-unlock kinds, each mapped by getType to a fixed lowercase string,
 * for example GROUP_A to "group_a".
 */
package com.vk.valrovia.ad;

public enum AdRewardedType {
    GROUP_A("group_a"),
    GROUP_B("group_b"),
    GROUP_C("group_c"),
    GROUP_D("group_d"),
    UNLOCK_VIP_FEATURE("vip_feature"),
    UNLOCK_VIP_FEATURE_D("vip_feature_d"),
    ;

    private String type;
    AdRewardedType(String type) {
        this.type = type;
    }

    public final String getType(){
        return type;
    }
}
