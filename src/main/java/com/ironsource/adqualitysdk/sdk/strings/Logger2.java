package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONException;

/**
 * Two log overloads return null for any message or exception, and logError has an empty body.
 */
public class Logger2 {
    public static String log(String p0, String p1) {
        return null;
    }
    public static String log(String p0, String p1, Exception p2) {
        return null;
    }
    public static void logError(String p0, String p1, JSONException p2) {
        
    }
}
