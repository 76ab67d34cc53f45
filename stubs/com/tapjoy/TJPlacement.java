// Stand-in for the tapjoy SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.tapjoy;

import com.five_corp.ad.FiveAdListener;

public class TJPlacement {
    public FiveAdListener getListener() {
        return null;
    }
    public String getName() {
        return null;
    }
    public TJPlacementVideoListener getVideoListener() {
        return null;
    }
    public void setVideoListener(TJPlacementVideoListener p0) {
        
    }
}
