package app.debug;

import android.util.Log;

/**
 * Logs an ad object under the caller's tag, after a prefix.
 */
public final class AdDebugLogger {
    public static void log(String prefix, Object obj, String tag) {
        Log.i(tag, prefix + obj);
    }

    public static void logWithTag(String prefix, Object obj, String tag) {
        log(prefix, obj, tag);
    }

    public static void logObject(String prefix, Object obj, String tag) {
        log(prefix, obj, tag);
    }
}
