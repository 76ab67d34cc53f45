package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONException;

/**
 * Static error-reporting overloads are keyed by two leading strings plus an exception, throwable,
 * message or JSON error, some with a trailing boolean flag. Every log overload returns null, while
 * logError, logException and the three report overloads have empty bodies, so calling any of them
 * has no effect.
 */
public class ErrorLogger {
    public static String log(String p0, String p1, Exception p2) {
        return null;
    }
    public static String log(String p0, String p1, Exception p2, boolean p3) {
        return null;
    }
    public static String log(String p0, String p1, String p2, String p3, boolean p4) {
        return null;
    }
    public static String log(String p0, String p1, String p2, boolean p3) {
        return null;
    }
    public static String log(String p0, String p1, Throwable p2, boolean p3) {
        return null;
    }
    public static void logError(String p0, String p1, Throwable p2, boolean p3) {
        
    }
    public static void logException(String p0, String p1, Exception p2, boolean p3) {
        
    }
    public static void report(String p0, String p1, JSONException p2) {
        
    }
    public static void report(String p0, String p1, String p2, Throwable p3) {
        
    }
    public static void report(String p0, String p1, Throwable p2, boolean p3) {
        
    }
}
