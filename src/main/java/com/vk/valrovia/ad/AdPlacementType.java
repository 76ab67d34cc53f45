/*
 * Two ad placement kinds, each mapped by getType to a fixed string, such as COMMON_PLACEMENT_TYPE
 * to "Common".
 */
package com.vk.valrovia.ad;

public enum AdPlacementType {
    COMMON_PLACEMENT_TYPE("Common"),
    UNLOCK_VIP_FEATURE("vip_feature"),
    ;

    private String type;
    AdPlacementType(String type) {
        this.type = type;
    }

    public final String getType(){
        return type;
    }
}
