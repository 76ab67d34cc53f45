/*
 * Receives the outcome of a room video request for one RoomVideoJob. On success with a started
 * job, it stores the url, replaces the ongoing notification with a finished one that opens
 * RoomVideoResultActivity when tapped, and rewrites the matching design row to point at the video
 * without a thumbnail. Otherwise it hands the url to Glide with a GlideResultListener. A failure
 * reported through onIndexResult stops the job's timers and runs VideoFailureTask on the UI
 * thread.
 */
package app.valrovia.listener

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.callback.JsonResultListener
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.vk.valrovia.MyApp
import com.vk.valrovia.ui.RoomVideoResultActivity
import java.util.ArrayList

class RoomVideoCallback(private val job: RoomVideoJob) : JsonResultListener {

    override fun onJsonArray(url: String, resultList: ArrayList<*>?) {
        val thumbnail = job.thumbnailKey
        val ctx = job.context
        // thumbnailKey is copied from the job's non-null thumbnail, so the started flag decides
        // the branch.
        if (job.started && thumbnail != null) {
            // Save in SharedPrefs
            ctx.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE)
                .edit().putString("VIDEO_URL", url).apply()
            job.ensureNotificationChannel()
            // Removes the ongoing progress notice before the result is posted under the same id
            // 101.
            NotificationManagerCompat.from(ctx).cancel(101)
            val intent = Intent(ctx, RoomVideoResultActivity::class.java)
            intent.putExtra("result", url)
            val pending = PendingIntent.getActivity(
                ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val nb = NotificationCompat.Builder(ctx, "channel_id_example")
            nb.setSmallIcon(2131755061)
            nb.setContentTitle("Room Video")
            nb.setContentText("Room video has been generated.")
            nb.setPriority(1)
            // Unlike the ongoing progress notice, this one is dismissed when tapped.
            nb.setAutoCancel(true)
            nb.setContentIntent(pending)
            // The builder's minified c() had its only argument folded in: setDefaults(DEFAULT_ALL), the
            // sound/vibration/lights a heads-up notification uses.
            nb.setDefaults(NotificationCompat.DEFAULT_ALL)
            NotificationManagerCompat.from(ctx).notify(101, nb.build())

            // Update DB
            val dao = MyApp.instance!!.db.userDao()
            var design = dao.getDesignByThumbnail(thumbnail)
            if (design != null) {
                // With thumbnail cleared, the row is no longer found by getDesignByThumbnail, and
                // DesignClickListener3 passes later taps on it straight to the design click
                // listener.
                design = design.copy(
                    localePath = url,
                    originalUrl = url,
                    resultUrl = url,
                    thumbnail = null
                )
                MyApp.instance!!.db.userDao().updateDesign(design)
            }

        } else {
            // Not started or no thumbnail: load the url with Glide
            Glide.with(ctx).load(url).listener(GlideResultListener(job, url)).submit()
        }
    }

    override fun onSizeResult(text: String?, width: Int?, height: Int?) {}

    override fun onIndexResult(code: Int, reason: String?, reportKey: String) {
        // Cancelling the Timer drops the 30 s and 60 s tasks if they have not fired yet.
        job.timer.cancel()
        ThreadUtils.runOnUiThread(VideoFailureTask(job, reason, code))
    }

    override fun onPairResult(first: String?, second: String?) {}
}
