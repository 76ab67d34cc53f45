// Stand-in for the fyber SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.fyber.fairbid.ads;

public class ImpressionData {
    public String getAdvertiserDomain() {
        return null;
    }
    public String getCampaignId() {
        return null;
    }
    public String getCreativeId() {
        return null;
    }
    public String getDemandSource() {
        return null;
    }
    public double getNetPayout() {
        return 0d;
    }
    public PlacementType getPlacementType() {
        return null;
    }
    public String getRenderingSdk() {
        return null;
    }
    public String getRenderingSdkVersion() {
        return null;
    }
    public String getVariantId() {
        return null;
    }
}
