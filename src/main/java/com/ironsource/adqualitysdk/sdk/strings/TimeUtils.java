/*
 * Two static time getters; both return 0L whatever the clock reads.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class TimeUtils {
    public static long getCalendarMillis() {
        return 0L;
    }
    public static long getElapsedRealtime() {
        return 0L;
    }
}
