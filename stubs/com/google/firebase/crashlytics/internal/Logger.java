// Stand-in for Firebase Crashlytics' internal Logger (firebase-crashlytics is not served here): logs under the
// "FirebaseCrashlytics" tag.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    private static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void d(String text) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", text, null);
        }
    }

    public void w(String text, Throwable throwable) {
        Log.w("FirebaseCrashlytics", text, throwable);
    }
    /** Whether a message of the given Log level is logged. */ public boolean canLog(int level) { return Log.isLoggable("FirebaseCrashlytics", level); }
    public void e(String text, Throwable throwable) { Log.e("FirebaseCrashlytics", text, throwable); }
}
