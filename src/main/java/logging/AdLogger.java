package logging;

import android.util.Log;

/**
 * Debug log of the ad flow: one line a call.
 */
public final class AdLogger {
    public static void log(String msg) {
        Log.i("AdLogger", String.valueOf(msg));
    }
}
