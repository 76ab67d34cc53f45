package com.ironsource.adqualitysdk.sdk.strings;

public class AdInfo {
    public String getEventName() {
        return null;
    }
}
