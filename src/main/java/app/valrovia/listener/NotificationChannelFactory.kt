package app.valrovia.listener

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds the channel the room-video notifications are posted to (API 26 and up). The channel is named by its id and
 * shows heads-up (high importance); callers add the description and register it with the NotificationManager.
 */
object NotificationChannelFactory {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(channelId: String): NotificationChannel =
        NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
}
