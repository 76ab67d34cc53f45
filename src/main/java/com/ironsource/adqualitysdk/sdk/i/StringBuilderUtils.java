/*
 * concat returns null and does not append to the builder it is given.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class StringBuilderUtils {
    public static String concat(StringBuilder p0, String p1, String p2) {
        return null;
    }
}
