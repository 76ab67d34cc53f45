// Stand-in for the five_corp SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.five_corp.ad;

public class FiveAdInterface {
    public String getAdParameter() {
        return null;
    }
    public CreativeType getCreativeType() {
        return null;
    }
    public String getFiveAdTag() {
        return null;
    }
    public FiveAdListener getListener() {
        return null;
    }
    public String getSlotId() {
        return null;
    }
    public void setListener(FiveAdListener p0) {
        
    }
    public void setLoadListener(FiveAdLoadListener p0) {
        
    }
    public void setViewEventListener(FiveAdViewEventListener p0) {
        
    }
}
