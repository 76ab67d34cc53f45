// Stand-in for a Mintegral (MBridge) SDK internal logger (short name com.mbridge.msdk.foundation.tools.p0_2; the SDK
// is not served here).
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class p0_2 {
    /** Logs an error message under tag. */
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
    /** Logs a message under tag. */ public static void a(String tag, String message) { Log.d(tag, message); }
}
