package common;

import android.util.Log;

import logging.AdLogger;

/**
 * Finishes a log line in the caller's builder and writes it.
 */
public final class LogHelper {
    public static void appendAndLog(String adId, StringBuilder builder) {
        builder.append(adId);
        AdLogger.log(builder.toString());
    }

    public static void warn(int value, String msg, String tag) {
        Log.w(tag, msg + value);
    }

    public static void log(int value, String msg, String tag) {
        Log.i(tag, msg + value);
    }
}
