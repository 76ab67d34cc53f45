/*
 * Serializable description of one ad unit: its id, placement, a style number and two type strings.
 * It is the element type of the unit lists in NativeEntity and RewardEntity, and of the
 * interstitial and open-ad lists in FenvaLinDataEntity.
 */
package com.vt.lib.fenvalin.entity;

import java.io.Serializable;

/**
 * 广告平台实体类
 */
public class AdEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 398378613741648521L;
    private String type;// admob facebook
    private String rewardedType;// admob facebook

    private String adId;
    private String placement;
    private int styleType;

    public String getAdId() {
        return adId;
    }

    public String getPlacement() {
        return placement;
    }

    public String getRewardedType() {
        return rewardedType;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getType() {
        return type;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setRewardedType(String rewardedType) {
        this.rewardedType = rewardedType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
