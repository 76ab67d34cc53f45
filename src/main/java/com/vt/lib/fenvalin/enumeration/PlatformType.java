/*
 * Enum of ad platforms and ad formats, each mapped to a fixed lowercase key string that getType()
 * returns.
 */
package com.vt.lib.fenvalin.enumeration;

public enum PlatformType {
    MOPUB("mopub"),

    FACEBOOK("facebook"),

    APPLOVIN("applovin"),
    APPLOVIN_BANNER("applovinbanner"),
    APPLOVIN_MREC("applovinmrec"),

    ADMOB_BANNER("admobbanner"),

    ADMOB("admob"),

    OPENADS_NATIVE("openads_native"),
    OPENADS("openads"),
    ADMOB_INTER("admob_inter"),
    ADMOB_REWARD_INTER("admob_reward_inter"),
    APPLOVIN_INTER("applovin_inter"),
    APPLOVIN_REWARD("applovin_reward"),

    ADMOB_INTER_NATIVE("admob_inter_native");

    /**
     * Assigned only by the constructor, so each constant's key never changes.
     */
    private String type;

    PlatformType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
