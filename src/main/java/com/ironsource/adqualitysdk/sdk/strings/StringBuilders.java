package com.ironsource.adqualitysdk.sdk.strings;

public class StringBuilders {
    public static Object of(String p0) {
        return null;
    }
}
