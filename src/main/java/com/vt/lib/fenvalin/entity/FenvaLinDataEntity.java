/*
 * Serializable container for ad configuration, grouping ad unit lists by format with a version
 * string. The native and adaptive formats hold NativeEntity groups, each carrying its own height
 * and style. Interstitial and open ads hold plain AdEntity lists, and eleven reward-prefixed
 * fields each hold RewardEntity groups. Accessors only store and return references, so a list
 * stays null until it is set.
 */
package com.vt.lib.fenvalin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 广告平台设置实体类
 */

public class FenvaLinDataEntity implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized configurations be read back as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 7742555646252688498L;
    /**
     * Stored as given; nothing in this type parses or compares it.
     */
    private String version;

    /**
     * Each NativeEntity bundles its own unit list with the height and style used to show those
     * units.
     */
    private List<NativeEntity> nativead;
    private List<NativeEntity> adaptive;
    /**
     * Plain unit lists with no grouping wrapper, unlike the native and reward formats.
     */
    private List<AdEntity> interstitial;
    private List<AdEntity> openads;
    /**
     * Every reward-prefixed field below has the same shape, a list of RewardEntity groups each
     * pairing a type string with units.
     */
    private List<RewardEntity> rewardIndepend;
    private List<RewardEntity> rewardSolid;
    private List<RewardEntity> rewardSpecific;
    private List<RewardEntity> rewardSpfive;
    private List<RewardEntity> rewardSpfour;
    private List<RewardEntity> rewardSpone;
    private List<RewardEntity> rewardSpsix;
    private List<RewardEntity> rewardSpthree;
    private List<RewardEntity> rewardSptwo;
    private List<RewardEntity> rewardStandard;
    private List<RewardEntity> rewarded;

    /**
     * Getters return the stored list itself, so a caller's changes to it are seen by every other
     * holder of this object.
     */
    public List<NativeEntity> getAdaptive() {
        return adaptive;
    }

    public List<AdEntity> getInterstitial() {
        return interstitial;
    }

    public List<NativeEntity> getNativead() {
        return nativead;
    }

    public List<AdEntity> getOpenads() {
        return openads;
    }

    public List<RewardEntity> getRewardIndepend() {
        return rewardIndepend;
    }

    public List<RewardEntity> getRewardSolid() {
        return rewardSolid;
    }

    public List<RewardEntity> getRewardSpecific() {
        return rewardSpecific;
    }

    public List<RewardEntity> getRewardSpfive() {
        return rewardSpfive;
    }

    public List<RewardEntity> getRewardSpfour() {
        return rewardSpfour;
    }

    public List<RewardEntity> getRewardSpone() {
        return rewardSpone;
    }

    public List<RewardEntity> getRewardSpsix() {
        return rewardSpsix;
    }

    public List<RewardEntity> getRewardSpthree() {
        return rewardSpthree;
    }

    public List<RewardEntity> getRewardSptwo() {
        return rewardSptwo;
    }

    public List<RewardEntity> getRewardStandard() {
        return rewardStandard;
    }

    public List<RewardEntity> getRewarded() {
        return rewarded;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters keep the passed list reference without copying, so later changes by the caller show
     * through here.
     */
    public void setAdaptive(List<NativeEntity> adaptive) {
        this.adaptive = adaptive;
    }

    public void setInterstitial(List<AdEntity> interstitial) {
        this.interstitial = interstitial;
    }

    public void setNativead(List<NativeEntity> nativead) {
        this.nativead = nativead;
    }

    public void setOpenads(List<AdEntity> openads) {
        this.openads = openads;
    }

    public void setRewardIndepend(List<RewardEntity> rewardIndepend) {
        this.rewardIndepend = rewardIndepend;
    }

    public void setRewardSolid(List<RewardEntity> rewardSolid) {
        this.rewardSolid = rewardSolid;
    }

    public void setRewardSpecific(List<RewardEntity> rewardSpecific) {
        this.rewardSpecific = rewardSpecific;
    }

    public void setRewardSpfive(List<RewardEntity> rewardSpfive) {
        this.rewardSpfive = rewardSpfive;
    }

    public void setRewardSpfour(List<RewardEntity> rewardSpfour) {
        this.rewardSpfour = rewardSpfour;
    }

    public void setRewardSpone(List<RewardEntity> rewardSpone) {
        this.rewardSpone = rewardSpone;
    }

    public void setRewardSpsix(List<RewardEntity> rewardSpsix) {
        this.rewardSpsix = rewardSpsix;
    }

    public void setRewardSpthree(List<RewardEntity> rewardSpthree) {
        this.rewardSpthree = rewardSpthree;
    }

    public void setRewardSptwo(List<RewardEntity> rewardSptwo) {
        this.rewardSptwo = rewardSptwo;
    }

    public void setRewardStandard(List<RewardEntity> rewardStandard) {
        this.rewardStandard = rewardStandard;
    }

    public void setRewarded(List<RewardEntity> rewarded) {
        this.rewarded = rewarded;
    }

    /**
     * Replaces the version string only; the ad lists are left unchanged.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
