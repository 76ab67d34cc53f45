/*
 * Exposes single Android operations to the script runtime as static functions that pull typed
 * values from an argument list. They cover reading a VideoView's state, registering and
 * unregistering a BroadcastReceiver through the BroadcastHelper obtained for a Context, reading
 * either half of a Pair, and reading elapsed realtime.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class ReceiverFunctions extends ArgBridge {

    public static Object getVideoViewState(List<Object> args) {
        return VideoViewHelper.getState(getArg(args, 0, VideoView.class));
    }

    public static Object unregisterReceiver(List<Object> args) {
        Context appContext = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        // Registration and removal both go through BroadcastHelper.getInstance for the supplied
        // Context, so callers pass a Context at index 0 in both cases.
        BroadcastHelper.unregister(BroadcastHelper.getInstance(appContext), receiver);
        return null;
    }

    public static Object registerReceiver(List<Object> args) {
        Context appContext = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        IntentFilter filter = getArg(args, 2, IntentFilter.class);
        BroadcastHelper.register(BroadcastHelper.getInstance(appContext), receiver, filter);
        return null;
    }

    public static Object getPairSecond(List<Object> args) {
        Pair pair = getArg(args, 0, Pair.class);
        return pair.second;
    }

    public static Object getAppContext(List<Object> args) {
        // Returns the BroadcastHelper instance for the given Context, not the Context itself.
        Object app = BroadcastHelper.getInstance(getArg(args, 0, Context.class));
        return app;
    }

    public static Object getPairFirst(List<Object> args) {
        Pair pair = getArg(args, 0, Pair.class);
        return pair.first;
    }

    public static long getElapsedTime() {
        long l = TimeUtils.getElapsedRealtime();
        return l;
    }
}
