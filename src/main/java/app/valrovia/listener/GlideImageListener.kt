/*
 * Glide request listener for ResultActivity that passes both outcomes back to the activity. A
 * failed load schedules TaskRunnable(3, ...) on the main thread after 2000 ms. A successful load
 * runs AsyncActionRunnable(1, ...) on the UI thread with imagePath, and a null path is turned into
 * an empty string.
 */
package app.valrovia.listener

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import app.ads.base.TaskRunnable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.vk.valrovia.ui.ResultActivity
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageListener(private val activity: ResultActivity, private val imagePath: String?) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The isFinishing and isDestroyed checks stop a callback that arrives after the screen has
        // closed from posting work for that activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            Handler(Looper.getMainLooper()).postDelayed(
                TaskRunnable(3, activity, imagePath),
                2000
            )
        }
        // Returning true tells Glide the failure is handled, so the target is not notified of it.
        return true
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.runOnUiThread(AsyncActionRunnable(1, activity, imagePath.orEmpty()))
        }
        // Returning true stops Glide from setting the drawable on the target itself.
        return true
    }
}
