/*
 * Static helpers for Android broadcast receivers. getInstance gives null for any context, and
 * register and unregister do nothing with their arguments.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import io.presage.Presage;

public class BroadcastHelper {
    public static Presage getInstance(Context p0) {
        return null;
    }
    public static void register(Object p0, BroadcastReceiver p1, IntentFilter p2) {
        
    }
    public static void unregister(Object p0, BroadcastReceiver p1) {
        
    }
}
