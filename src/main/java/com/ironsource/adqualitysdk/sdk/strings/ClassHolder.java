package com.ironsource.adqualitysdk.sdk.strings;

/**
 * getValue returns null on every instance.
 */
public class ClassHolder {
    public Object getValue() {
        return null;
    }
}
