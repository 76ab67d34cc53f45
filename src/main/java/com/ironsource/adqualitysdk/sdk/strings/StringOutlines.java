/*
 * Nested static Concat.build takes a String and a StringBuilder and returns a String.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class StringOutlines {

    public static class Concat {
        public static String build(String p0, StringBuilder p1) {
            return null;
        }
    }
}
