package com.ironsource.adqualitysdk.sdk.strings;

// The script functions an Arguments carries, looked up by name.
public class FunctionTable {
    public TypeRegistry getFunction(String name) {
        return null;
    }
}
