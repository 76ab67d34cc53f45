package app.valrovia.listener;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Static wrappers for notification channel, billing broadcast and audio focus calls.
 */
public final class SystemUtils {
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Returns null when no channel with this id exists.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void setHeadsUpDescription(NotificationChannel channel) {
        channel.setDescription("Channel for heads-up notifications");
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Only senders that hold the Play billing broadcast permission can deliver to this
        // receiver, and the null scheduler runs onReceive on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
        // The request must be the same object that was used to gain focus.
        manager.abandonAudioFocusRequest(request);
    }
}
