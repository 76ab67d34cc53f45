/*
 * Static shortcuts for unrelated framework calls: creating a notification channel, clearing a
 * decode option, fixing an audio focus flag, registering a receiver and reading a WebView's chrome
 * client.
 */
package app.background;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;
import android.webkit.WebView;

public final class NotificationHelper {
    public static NotificationChannel newNotificationChannel(int i, String str, String str2) {
        // Importance comes first in this helper but last in the NotificationChannel constructor,
        // whose order is id, name, importance.
        return new NotificationChannel(str, str2, i);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static AudioFocusRequest.Builder setWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(false);
    }

    public static void registerReceiver(Context context, BroadcastReceiver br, IntentFilter intentFilter) {
        // Other apps cannot send broadcasts to br.
        context.registerReceiver(br, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void getWebChromeClient(WebView view) {
        view.getWebChromeClient();
    }
}
