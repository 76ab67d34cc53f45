// Stand-in for the tapjoy SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.tapjoy;


public class TJPlacement {
    public TJPlacementListener getListener() {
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
