// Stand-in for the ironsource SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.ironsource.mediationsdk;

public class IronSource {
    public static void addImpressionDataListener(com.ironsource.mediationsdk.impressionData.ImpressionDataListener p0) {
        
    }
    public static void removeImpressionDataListener(com.ironsource.mediationsdk.impressionData.ImpressionDataListener p0) {
        
    }
}
