/*
 * Receives room video generation results for RoomVideoActivity. onJsonArray counts the generation
 * and then takes one of two paths. When the user has left with a photo still cached, it saves the
 * URL, posts a notification that opens RoomVideoResultActivity and updates the matching design
 * row; otherwise it posts MultiTaskRunnable to show the result on screen. onSizeResult stores a
 * value into videoUrl, and onIndexResult cancels the activity timer and posts RoomVideoFailTask
 * for the failure path.
 */
package app.valrovia.listener

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.vk.valrovia.MyApp
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.ui.RoomVideoActivity
import com.vk.valrovia.ui.RoomVideoResultActivity
import com.vk.valrovia.util.DailyCounter
import analytics.AnalyticsLogger
import app.callback.JsonResultListener
import app.compat.ChannelSetup as ChannelApiHelper
import java.util.ArrayList

class RoomVideoResultListener(
    private val activity: RoomVideoActivity
) : JsonResultListener {
    /**
     * The count is incremented before the branch, so both the background and the on-screen path
     * use up a daily generation.
     */
    override fun onJsonArray(url: String, models: ArrayList<*>?) {
        // 1️⃣ daily count +1
        DailyCounter.getInstance().incrementCount(DESIGN_TYPE_ROOM_VIDEO)

        // 2️⃣ user left while generating: store the result and notify
        if (activity.preloaded && activity.cachedPath != null) {
            // VIDEO_URL holds only the latest URL in MyAppPrefs; a later result overwrites it.
            activity.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE)
                .edit().putString("VIDEO_URL", url).apply()
            // storagePermissionRequestCode doubles as the notification id, so cancelling it first
            // removes any earlier notification with that id before the new one is posted.
            val notificationId = activity.storagePermissionRequestCode
            Log.d("TAG:showSuccessNotification", "showSuccessNotification: $url")
            AnalyticsLogger.logEvent("RoomVideoReturnWhileLoadingGeneratedSuccessfully")
            val channelId = RoomVideoActivity.CHANNEL_ID
            // Notification channels exist only from Android O (API 26), so the channel is created
            // only there; older versions build the notification against channelId without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelApiHelper.prepare()
                val channel = NotificationChannelFactory.createChannel(channelId)
                SystemUtils.setHeadsUpDescription(channel)
                val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(channel)
            }
            NotificationManagerCompat.from(activity).cancel(notificationId)

            val resultIntent = Intent(activity, RoomVideoResultActivity::class.java)
            resultIntent.putExtra("result", url)
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request
            // code 0, so the notification opens the newest url.
            val pendingIntent = PendingIntent.getActivity(
                activity, 0, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notification = NotificationCompat.Builder(
                activity,
                channelId
            )
                .setSmallIcon(2131755061)
                .setContentTitle("Room Video")
                .setContentText("Room video has been generated.")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .build()

            NotificationManagerCompat.from(activity)
                .notify(notificationId, notification)

            // resultUrl, originalUrl and localePath all take the url, and the failure fields set by
            // RoomVideoFailTask are cleared. With no matching design the database is left
            // unchanged.
            val design = MyApp.instance!!.db.userDao()
                .getDesignByThumbnail(
                    activity.cachedPath!!
                )

            // thumbnail is set to null, so this design can no longer be found by
            // getDesignByThumbnail with the same path.
            if (design != null) {
                MyApp.instance!!.db.userDao()
                    .updateDesign(
                        design.copy(
                            resultUrl = url,
                            originalUrl = url,
                            localePath = url,
                            thumbnail = null,
                            hasFailed = false
                        )
                    )
            }
            // Returning here keeps the on-screen path from also running for a background result.
            return
        }

        // 3️⃣ normal style show result
        activity.runOnUiThread(
            MultiTaskRunnable(
                url,
                activity,
                1
            )
        )
    }

    override fun onPairResult(input: String?, output: String?) {
        // Not used here.
    }

    override fun onSizeResult(
        status: String?,
        requestId: Int?,
        statusCode: Int?
    ) {
        // The value stored as videoUrl is the status argument; requestId and statusCode are
        // ignored.
        activity.videoUrl = status
    }

    override fun onIndexResult(
        type: Int,
        requestId: String?,
        reportKey: String
    ) {
        // The timer is cancelled before the failure task is posted. requestId becomes the task's
        // reason and type becomes its code.
        activity.timer.cancel()
        activity.runOnUiThread(RoomVideoFailTask(requestId, activity, this, type))
    }
}
