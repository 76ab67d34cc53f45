// Stand-in for the Facebook SDK's internal Logger (short name o_2; the Facebook SDK is not served here).
package com.facebook.internal;

import android.util.Log;
import com.facebook.LoggingBehavior;

public final class o_2 {
    public static final class a_2 {
        /** Logs the formatted message under tag for the given behaviour. */
        public static void b(LoggingBehavior behavior, String tag, String format, Object... args) {
            Log.d(tag == null ? "FacebookSDK" : tag, behavior + ": " + String.format(format, args));
        }
    }
}
