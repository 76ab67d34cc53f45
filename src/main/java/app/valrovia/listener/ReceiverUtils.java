/*
 * Static helpers that build a high-importance notification channel, register a receiver with
 * flags, and supply a fixed thirty-minute reminder interval.
 */
package app.valrovia.listener;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.IntentFilter;

import receiver.ReceiverCallback;

import java.time.Duration;

public final class ReceiverUtils {
    public static NotificationChannel createNotificationChannel() {
        // Importance 4 equals NotificationManager.IMPORTANCE_HIGH. The channel is only built here;
        // it is not registered with the system.
        NotificationChannel channel = new NotificationChannel("channel_id_example", "Example Channel", 4);
        return channel;
    }

    public static void registerReceiverCompat(Context context, ReceiverCallback receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static Duration getReminderInterval() {
        return Duration.ofMinutes(30L);
    }
}
