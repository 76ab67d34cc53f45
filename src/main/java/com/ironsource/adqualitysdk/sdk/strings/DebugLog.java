package com.ironsource.adqualitysdk.sdk.strings;

/**
 * log takes a string and an object and returns null.
 */
public class DebugLog {
    public static String log(String p0, Object p1) {
        return null;
    }
}
