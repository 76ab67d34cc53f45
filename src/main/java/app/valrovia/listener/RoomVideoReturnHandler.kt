/*
 * Handles the user leaving the room-video loading dialog while generation keeps running. It closes
 * the dialog and marks the activity preloaded, makes sure a notification channel exists on Android
 * 8 and above, and posts an ongoing notification. It then copies the chosen media into the cache
 * and stores a placeholder Design row under that cached file name.
 */
package app.valrovia.listener

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import analytics.AnalyticsLogger
import app.compat.ChannelSetup
import app.picker.DesignProgressDialog
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.data.Design
import com.vk.valrovia.ui.RoomVideoActivity
import androidx.core.app.NotificationManagerCompat

class RoomVideoReturnHandler(val activity: RoomVideoActivity) : DesignProgressDialog.LoadingReturnListener {
    override fun onLoadingReturn() {
    (activity.generator as DesignProgressDialog).dismiss()
    activity.preloaded = true
    AnalyticsLogger.logEvent("RoomVideoReturnWhileLoading")

    val channelId = RoomVideoActivity.CHANNEL_ID

    // From API 26 notifications need a registered channel, so CHANNEL_ID is created, given its
    // heads-up description and registered before anything is posted.
    if (Build.VERSION.SDK_INT >= 26) {
        ChannelSetup.prepare()
        NotificationChannelFactory.createChannel(channelId).apply {
            SystemUtils.setHeadsUpDescription(this)
        }.also { channel ->
            activity.getSystemService(Context.NOTIFICATION_SERVICE)
                .let { it as NotificationManager }
                .createNotificationChannel(channel)
        }
    }

    // Ongoing notification shown while the video keeps generating
    val notificationBuilder = NotificationCompat.Builder(activity, channelId).apply {
        setSmallIcon(R.mipmap.ic_launcher)
        setContentTitle("Room Video")
        setContentText("Generating room video...")
        setPriority(NotificationCompat.PRIORITY_HIGH)
        // Ongoing and not auto-cancelled, so a tap or swipe does not remove it while generation
        // continues.
        setAutoCancel(false)
        setOngoing(true)
        setDefaults(NotificationCompat.DEFAULT_ALL)
    }

    // The id is storagePermissionRequestCode, and another notify with the same id replaces this
    // notification instead of adding a second one.
    NotificationManagerCompat.from(activity).notify(activity.storagePermissionRequestCode, notificationBuilder.build())

    // The photo URI is copied when photoPath is set and the video URI otherwise, and a failed copy
    // leaves an empty name.
    val cachedFileName = if (activity.photoPath != null) {
        BitmapUtil.copyUriToCache(activity, activity.photoUri!!)?.name ?: ""
    } else {
        BitmapUtil.copyUriToCache(activity, activity.videoUri!!)?.name ?: ""
    }
    activity.cachedPath = cachedFileName

    // id and createdAt each read the clock separately, so they can differ by a millisecond. The
    // URL and text fields start empty; the thumbnail is the key the answer's row is found by.
    val newDesign = Design(
        id = System.currentTimeMillis(),
        type = DESIGN_TYPE_ROOM_VIDEO,
        style = "",
        originalUrl = "",
        resultUrl = "",
        resultPath = "",
        updateTime = System.currentTimeMillis(),
        localePath = "",
        thumbnail = cachedFileName
    )
    MyApp.instance!!.db.userDao().insertAll(newDesign)
    }
}
