// Stand-in for the ironsource SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityAdListener {
    public void adClosed(String p0, ISAdQualityAdType p1) {
        
    }
    public void adDisplayed(String p0, ISAdQualityAdType p1) {
        
    }
}
