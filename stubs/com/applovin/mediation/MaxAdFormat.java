// Stand-in for the AppLovin MAX SDK (not served; ad services are not rebuilt): the ad formats.
package com.applovin.mediation;

public final class MaxAdFormat {
    /**
     * This stub defines only six formats; the MAX SDK also has APP_OPEN and REWARDED_INTERSTITIAL.
     */
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", 320, 50);
    public static final MaxAdFormat LEADER = new MaxAdFormat("LEADER", 728, 90);
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC", 300, 250);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", 0, 0);
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED", 0, 0);
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE", 0, 0);

    private final String label;
    private final int widthDp;
    private final int heightDp;

    private MaxAdFormat(String label, int widthDp, int heightDp) {
        this.label = label;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public String getLabel() {
        return label;
    }

    public int getHeightDp() {
        return heightDp;
    }

    public int getWidthDp() {
        return widthDp;
    }
}
