/*
 * One tick of the VIP page's countdown, posted by VipCountdown.scheduleCountdown every 500 ms while
 * the user is not VIP. It takes the 500 ms off the remaining time (never below zero), publishes it
 * to elapsedLive and, while time is left, schedules the next tick, which checks the VIP flag again.
 */
package app.picker;

import com.vk.valrovia.vip.SubActivity;
import com.vk.valrovia.vip.VipCountdown;

public final class VipCheckRunnable implements Runnable {
    public final VipCountdown countdown;
    public final SubActivity activity;

    public VipCheckRunnable(VipCountdown countdown, SubActivity activity) {
        this.countdown = countdown;
        this.activity = activity;
    }

    @Override
    public final void run() {
        long remaining = Math.max(0L, countdown.elapsedSeconds - 500L);
        countdown.elapsedSeconds = remaining;
        countdown.elapsedLive.setValue(remaining);
        if (remaining > 0L && !activity.isFinishing()) {
            countdown.scheduleCountdown(activity);
        }
    }
}
