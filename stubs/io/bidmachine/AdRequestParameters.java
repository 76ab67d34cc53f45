// Stand-in for the bidmachine SDK class of this name (not served): only the members the in-tree SDK code uses.
package io.bidmachine;

public class AdRequestParameters {
    public AdsType getAdsType() {
        return null;
    }
    public String getPlacementId() {
        return null;
    }
}
