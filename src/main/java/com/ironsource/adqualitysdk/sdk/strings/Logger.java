package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONException;

/**
 * Static logging calls take a tag object and a message, with an optional exception, throwable,
 * JSON error, extra object or flag. Every overload has an empty body, so a call has no effect and
 * never throws. The overloads differ in the third argument's type, so a NoSuchMethodException
 * argument binds to the NoSuchMethodException form rather than the Exception or Throwable forms,
 * because Java picks the most specific match.
 */
public class Logger {
    public static void debug(Object p0, String p1) {
        
    }
    public static void error(Object p0, String p1, Exception p2) {
        
    }
    public static void error(Object p0, String p1, Throwable p2) {
        
    }
    public static void info(Object p0, String p1) {
        
    }
    public static void log(Object p0, String p1) {
        
    }
    public static void log(Object p0, String p1, Exception p2) {
        
    }
    public static void log(Object p0, String p1, NoSuchMethodException p2) {
        
    }
    public static void log(Object p0, String p1, Object p2) {
        
    }
    public static void log(Object p0, String p1, Throwable p2) {
        
    }
    public static void logError(Object p0, String p1) {
        
    }
    public static void logError(Object p0, String p1, JSONException p2) {
        
    }
    public static void logError(Object p0, String p1, Throwable p2, boolean p3) {
        
    }
    public static void logException(Object p0, String p1, Exception p2) {
        
    }
    public static void logWarning(Object p0, String p1) {
        
    }
}
