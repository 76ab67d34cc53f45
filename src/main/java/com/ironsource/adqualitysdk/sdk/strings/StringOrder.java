/*
 * Static compare takes two Strings and gives an int result.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class StringOrder {
    public static int compare(String p0, String p1) {
        return 0;
    }
}
