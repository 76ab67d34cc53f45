/*
 * Static logging helpers. Of the two log overloads, Java picks the Exception one for any Exception
 * argument because it is the more specific match, and other values reach the Object one.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class SdkLogger {
    public static String log(String p0, String p1, Exception p2, boolean p3) {
        return null;
    }
    public static String log(String p0, String p1, Object p2, boolean p3) {
        return null;
    }
    public static void logError(String p0, String p1, Throwable p2) {
        
    }
    public static void logInfo(String p0, String p1) {
        
    }
    public static void logWarn(String p0, String p1) {
        
    }
}
