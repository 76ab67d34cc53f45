/*
 * Handles a tap on a design row. A design that has a thumbnail and has failed is retried as a room
 * video job: the job is stamped and counted, an ongoing notification is shown, work starts on a
 * new thread, and two timers are armed. A design without a thumbnail is passed to the list
 * adapter's click listener. A design that has a thumbnail but has not failed gets no action.
 */
package app.valrovia.listener

import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.picker.DesignProgressDialog
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.Design
import com.vk.valrovia.ui.DesignListAdapter
import com.vk.valrovia.util.DailyCounter
import java.util.Timer

class DesignClickListener3(
    private val design: Design,
    private val holder: DesignListAdapter.DesignViewHolder,
    private val listener: DesignListAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val thumbnail = design.thumbnail
        if (thumbnail != null && thumbnail.length != 0 && design.hasFailed) {
            val ctx = holder.itemView.context
            val job = RoomVideoJob(ctx, thumbnail)
            Toast.makeText(ctx, "startDesignAfterAD started...", 0).show()
            // Counts the retry under the redecorate type before any work starts.
            DailyCounter.InstanceHolder.instance.incrementCount(DESIGN_TYPE_REDECORATE)
            // VideoFailureTask later subtracts this from the current time to report how long the
            // request took.
            job.startTime = System.currentTimeMillis()
            job.timer = Timer()
            job.progressAd = DesignProgressDialog(ctx)
            job.started = true
            job.ensureNotificationChannel()
            val nb = NotificationCompat.Builder(ctx, "channel_id_example")
            nb.setSmallIcon(2131755061)
            nb.setContentTitle("Room Video")
            nb.setContentText("Generating room video...")
            nb.setPriority(1)
            nb.setAutoCancel(false)
            nb.setOngoing(true)
            // The builder's minified c() had its only argument folded in: setDefaults(DEFAULT_ALL), the
            // sound/vibration/lights a heads-up notification uses.
            nb.setDefaults(NotificationCompat.DEFAULT_ALL)
            // Id 101 is shared with RoomVideoCallback, which cancels this notice and posts the
            // finished one under the same id.
            NotificationManagerCompat.from(ctx).notify(101, nb.build())
            Thread(CountryUtil(job, 3)).start()
            // The tasks fire 30 s and 60 s after the click on the job's Timer thread;
            // RoomVideoCallback.onIndexResult cancels this Timer on failure, dropping any task
            // that has not fired yet.
            job.timer.schedule(VideoApiTimerTask(job), 30000L)
            job.timer.schedule(VideoTimeoutTask(job), 60000L)
        } else if (design.thumbnail == null || design.thumbnail.length == 0) {
            // The adapter's listener may be null, in which case the tap does nothing.
            listener.listener?.onDesignClick(design)
        }
    }
}
