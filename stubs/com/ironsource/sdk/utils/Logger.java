// Stand-in for the ironSource SDK's logger (not served here): writes to the Android log.
package com.ironsource.sdk.utils;

public final class Logger {
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
