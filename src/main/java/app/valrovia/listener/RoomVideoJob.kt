package app.valrovia.listener

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.picker.DesignProgressDialog
import java.util.Timer

class RoomVideoJob(val context: Context, val thumbnail: String) {
    var cancelled = false
    var progressAd: DesignProgressDialog? = null
    var started = false
    var startTime: Long = 0
    /**
     * This is replaced by DesignClickListener3 before any task is scheduled.
     */
    var timer = Timer()
    /**
     * This is never null because it copies the non-null thumbnail.
     */
    val thumbnailKey: String? = thumbnail

    // Creates the room video notification channel on Android 8.0 and later
    fun ensureNotificationChannel() {
        // Channels exist only from API 26. Creating an existing channel again is harmless, so this
        // can run before every notify.
        if (Build.VERSION.SDK_INT >= 26) {
            // The same channel id the room-video notifications are built with.
            val channel = NotificationChannelFactory.createChannel("channel_id_example")
            SystemUtils.setHeadsUpDescription(channel)
            val nm = this.context.getSystemService("notification") as NotificationManager
            nm.createNotificationChannel(channel)
        }
    }
}
