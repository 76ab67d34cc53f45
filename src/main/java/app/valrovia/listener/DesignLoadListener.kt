/*
 * Glide listener for the regenerated new-room design image on FastGoNewRoomPreviewActivity. A
 * failure schedules a DelayedRunnable two seconds later on the main looper. Success reports the
 * elapsed time, logs an event and posts a TaskRunnable of kind 0 to the UI thread. Both callbacks
 * do nothing once the activity is finishing or destroyed, and both return true.
 */
package app.valrovia.listener

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import analytics.AnalyticsLogger
import app.render.tasks.DelayedRunnable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vk.valrovia.ui.FastGoNewRoomPreviewActivity
import fakegps.vt.lib.reporter.ReportManager
import org.json.JSONObject

public class DesignLoadListener(
    val activity: FastGoNewRoomPreviewActivity,
    val roomType: String,
    val styleName: String
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        if (!activity.isFinishing && !activity.isDestroyed) {
            Handler(Looper.getMainLooper()).postDelayed(
                DelayedRunnable(activity, roomType, styleName, 1, this), 2000
            )
        }
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is not invoked.
        return true
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Duration is whole seconds since activity.startTime, truncated by Long division: a
            // wait of 2,900 ms reports 2.
            ReportManager.getInstance().reportAllPlatform(
                "NewRoomDesignResultsPageRegenerateSuccessAPITime",
                JSONObject().put("duration", (System.currentTimeMillis() - activity.startTime) / 1000)
            )
            AnalyticsLogger.logEvent("NewRoomDesignResultsPageRegenerateSuccessful")
            activity.runOnUiThread(TaskRunnable(activity, roomType, styleName, 0))
        }
        // Returning true here means Glide does not set the drawable on the target, so showing the
        // image is left to the posted task.
        return true
    }
}
