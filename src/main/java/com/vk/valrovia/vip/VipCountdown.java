/*
 * Keeps one shared instance whose Handler runs on the main thread. scheduleCountdown reads the
 * "vip" flag from the activity's private "VIP" preferences. While the flag is false it posts a
 * VipCheckRunnable 500 ms later. Once the flag is true it cancels everything pending on the
 * handler and resets the elapsed count to zero.
 */
package com.vk.valrovia.vip;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.x_2;

import app.picker.VipCheckRunnable;

public final class VipCountdown {
    public static final VipCountdown INSTANCE;

    public x_2<Long> elapsedLive;
    public long elapsedSeconds;
    public Handler handler;

    static {
        VipCountdown instance = new VipCountdown();
        x_2<Long> live = instance.elapsedLive = new x_2<>();
        // Because the handler is bound to the main looper, every runnable it posts runs on the UI
        // thread.
        instance.handler = new Handler(Looper.getMainLooper());
        live.j(1000L);
        INSTANCE = instance;
    }

    public final void scheduleCountdown(final SubActivity activity) {
        Handler h1 = handler;
        SharedPreferences sP = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE);
        boolean isVip = sP.getBoolean("vip", false);
        if (!isVip) {
            // Check again after a short delay while the user is not VIP
            h1.postDelayed(new VipCheckRunnable(this, activity), 500L);
        } else {
            // A null token removes every pending callback and message on this handler, so no
            // queued VipCheckRunnable runs after this point.
            h1.removeCallbacksAndMessages(null);
            elapsedSeconds = 0L;
            elapsedLive.k(0L);
        }
    }
}
