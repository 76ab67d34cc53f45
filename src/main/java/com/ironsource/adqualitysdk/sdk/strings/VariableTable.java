package com.ironsource.adqualitysdk.sdk.strings;

// The variables an Arguments carries, looked up by key path.
public class VariableTable {
    public Object find(Object path) {
        return null;
    }
}
