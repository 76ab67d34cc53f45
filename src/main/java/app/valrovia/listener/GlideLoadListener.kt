/*
 * Watches a Glide load of one url for ReplaceActivity. A failure schedules a new preload of the
 * same url two seconds later through TaskRunner type 0, which attaches a fresh listener, so each
 * failure schedules another attempt. A success hands the url to a task on the UI thread.
 */
package app.valrovia.listener

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import app.dispatch.ReplaceTaskRunnable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.vk.valrovia.ui.ReplaceActivity

class GlideLoadListener(val activity: ReplaceActivity, val url: String) : com.bumptech.glide.request.RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Retry loading the same url after a short delay.
        Handler(Looper.getMainLooper()).postDelayed(TaskRunner(0, activity, url), 2000L)
        // Returning true marks the failure as handled, so Glide does not pass it on to the target.
        return true
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Ensure UI ops run on main thread
        activity.runOnUiThread(ReplaceTaskRunnable(2, activity, url))
        // This also returns true, so the target is not given the drawable.
        return true
    }
}
