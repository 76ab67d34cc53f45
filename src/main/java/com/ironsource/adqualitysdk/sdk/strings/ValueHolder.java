package com.ironsource.adqualitysdk.sdk.strings;

public class ValueHolder {
    public String toString() {
        return null;
    }
}
