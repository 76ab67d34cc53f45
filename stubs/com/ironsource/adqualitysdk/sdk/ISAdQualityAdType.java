// Stand-in for the ironsource SDK enum of this name (not served): only the members the in-tree SDK code uses.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN;

    public static ISAdQualityAdType fromInt(int p0) {
        return UNKNOWN;
    }
}
