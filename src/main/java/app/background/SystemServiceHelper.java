package app.background;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class SystemServiceHelper {

    /**
     * Returns the offline notification channel, or null if it does not exist.
     *
     * @param manager source NotificationManager
     * @return the channel or null
     */
    public static NotificationChannel getOfflineNotificationChannel(NotificationManager manager) {
        // The id must match the one the channel was created with; any other id returns null. Needs
        // API 26.
        return manager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * Registers a receiver that other apps may also send broadcasts to.
     *
     * @param context  registering context
     * @param receiver receiver to register
     * @param filter   broadcast filter
     * @return the first matching sticky intent, or null
     */
    public static Intent registerExportedReceiver(
        Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver. The constant
        // exists from API 33, and apps targeting API 34 must pass an export flag for non-system
        // broadcasts.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Returns the sRGB color space.
     *
     * @return the sRGB color space
     */
    public static ColorSpace getSrgbColorSpace() {
        // ColorSpace.get needs API 26.
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    /**
     * Formats the date part as ISO-8601 (yyyy-MM-dd).
     *
     * @param time source LocalDateTime
     * @return the formatted date
     */
    public static String formatIsoDate(LocalDateTime time) {
        // Only the date is written, as year, month and day joined by hyphens, with month and day
        // zero-padded to two digits. The time of day is dropped.
        return time.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * Sets the color space that bitmap decoding should prefer.
     *
     * @param options             target bitmap options
     * @param inPreferredColorSpace color space to prefer
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        // This is only a preference, and the decoded bitmap may still use another color space.
        // Needs API 26.
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
}
