/*
 * Static internString maps one String to a String.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class StringPool {
    public static String internString(String p0) {
        return null;
    }
}
