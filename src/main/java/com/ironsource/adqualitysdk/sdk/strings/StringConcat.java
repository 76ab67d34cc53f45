/*
 * join appends both Strings to the caller's builder, which keeps them, and returns the builder's
 * full text.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class StringConcat {
    public static String join(StringBuilder p0, String p1, String p2) {
        return p0.append(p1).append(p2).toString();
    }
}
