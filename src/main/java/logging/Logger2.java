package logging;

import android.util.Log;

/**
 * The app's general log: info lines and errors with their throwable.
 */
public final class Logger2 {
    public static void log(String msg) {
        Log.i("Logger2", String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logError(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }
}
