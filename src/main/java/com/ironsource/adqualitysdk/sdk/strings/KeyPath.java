package com.ironsource.adqualitysdk.sdk.strings;

/**
 * split takes two strings and returns null for any input.
 */
public class KeyPath {
    public static Object split(String p0, String p1) {
        return null;
    }
}
