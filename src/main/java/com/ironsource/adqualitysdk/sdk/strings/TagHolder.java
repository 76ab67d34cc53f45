package com.ironsource.adqualitysdk.sdk.strings;

// Holds the tag an Arguments logs under.
public class TagHolder {
    public String getTag() {
        return null;
    }
}
