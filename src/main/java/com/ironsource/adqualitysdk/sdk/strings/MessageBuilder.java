package com.ironsource.adqualitysdk.sdk.strings;

/**
 * build takes a string and a StringBuilder and returns null.
 */
public class MessageBuilder {
    public static String build(String p0, StringBuilder p1) {
        return null;
    }
}
