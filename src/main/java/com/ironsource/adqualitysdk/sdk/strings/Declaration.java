package com.ironsource.adqualitysdk.sdk.strings;

public class Declaration {
    public String getName() {
        return null;
    }
}
