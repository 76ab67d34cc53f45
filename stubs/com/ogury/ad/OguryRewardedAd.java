// Stand-in for the ogury SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.ogury.ad;

public class OguryRewardedAd {
    public void setListener(OguryRewardedAdListener p0) {
        
    }
}
