/*
 * Static log takes two Strings and returns an Object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ScriptLogger {
    public static Object log(String p0, String p1) {
        return null;
    }
}
