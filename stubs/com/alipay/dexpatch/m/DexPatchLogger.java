// Stand-in for the Alipay DexPatch logger (the DexPatch SDK is not served here): info lines go to the Android log.
package com.alipay.dexpatch.m;

import android.util.Log;

public final class DexPatchLogger {
    public static void info(String tag, String message) {
        Log.i(tag == null ? "DexPatch" : tag, message == null ? "null" : message);
    }
}
