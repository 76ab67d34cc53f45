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

import androidx.lifecycle.MutableLiveData;

import app.picker.VipCheckRunnable;

public final class VipCountdown {
    public static final VipCountdown INSTANCE;

    public MutableLiveData<Long> elapsedLive;
    public long elapsedSeconds;
    public Handler handler;

    static {
        VipCountdown instance = new VipCountdown();
        MutableLiveData<Long> live = instance.elapsedLive = new MutableLiveData<>();
        // Because the handler is bound to the main looper, every runnable it posts runs on the UI
        // thread.
        instance.handler = new Handler(Looper.getMainLooper());
        live.postValue(1000L);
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
            elapsedLive.setValue(0L);
        }
    }
}
