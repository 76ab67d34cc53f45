/*
 * Six static helpers under AdEventLogger take a string and a StringBuilder, ignore both, and each
 * returns null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class Texts {

    public static class AdEventLogger {
        /**
         * A caller gets null from every one of these, so it must cope with a null result, and
         * nothing is appended to the builder it passes.
         */
        public static String a(String p0, StringBuilder p1) {
            return null;
        }
        public static String appendAndBuild(String p0, StringBuilder p1) {
            return null;
        }
        public static String build(String p0, StringBuilder p1) {
            return null;
        }
        public static String concat(String p0, StringBuilder p1) {
            return null;
        }
        public static String format(String p0, StringBuilder p1) {
            return null;
        }
        public static String log(String p0, StringBuilder p1) {
            return null;
        }
    }
}
