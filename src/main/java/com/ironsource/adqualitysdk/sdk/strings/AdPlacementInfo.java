package com.ironsource.adqualitysdk.sdk.strings;

// The placement an Arguments is bound to.
public class AdPlacementInfo {
    public String getName() {
        return null;
    }
}
