// Stand-in for the ironsource SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityAdType {
    public static ISAdQualityAdType UNKNOWN;
    public static ISAdQualityAdType fromInt(int p0) {
        return null;
    }
    public Object name() {
        return null;
    }
}
