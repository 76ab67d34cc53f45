// Stand-in for a Google Mobile Ads SDK internal logger (short name zzds; the Mobile Ads SDK is not served here).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzds {
    /** Logs message under tag. */
    public static void zzc(String tag, String message) {
        Log.w(tag, message);
    }
}
