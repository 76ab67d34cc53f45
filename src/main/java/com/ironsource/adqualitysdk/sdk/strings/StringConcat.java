package com.ironsource.adqualitysdk.sdk.strings;

public class StringConcat {
    public static Object join(StringBuilder p0, String p1, String p2) {
        return null;
    }
}
