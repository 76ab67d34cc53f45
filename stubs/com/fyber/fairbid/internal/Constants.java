// Stand-in for the fyber SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

public class Constants {

    public enum AdType {
        INTERSTITIAL, REWARDED, BANNER, UNKNOWN;

        public PlacementType getPlacementType() {
            return null;
        }
    }
}
