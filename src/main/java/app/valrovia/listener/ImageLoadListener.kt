/*
 * Reacts to the result of a Drawable load by scheduling work on the owning screen: a failure posts
 * a MultiActionRunnable to the main looper after 2000 ms, and a success posts a DispatchRunnable
 * through runOnUiThread. type 0 means the host is a PaintActivity, and any other value means a
 * TextToImageActivity. The label is passed unchanged into whichever runnable is built. Both
 * callbacks return true.
 */
package app.valrovia.listener

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.vk.valrovia.ui.BaseActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.TextToImageActivity
import app.dispatch.DispatchRunnable
import app.dispatch.MultiActionRunnable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Image loading callback for the paint and text-to-image screens.
 * Hands the outcome back to the screen on the main thread.
 */
class ImageLoadListener(
    val activity: BaseActivity<*>,
    val label: String,
    val type: Int
) : RequestListener<Drawable> {

    /**
     * The failure codes 3 and 5 differ from the success codes 6 and 8, so each screen gets a
     * separate code for each outcome.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Image loading failed, hand over to the screen after 2 seconds
        when (type) {
            0 -> {
                // A new main-looper Handler is made for each failure, and the runnable fires after
                // 2000 ms whatever happens to the activity in the meantime, because nothing here
                // removes the posted callback.
                Handler(Looper.getMainLooper()).postDelayed(
                    MultiActionRunnable(3, activity as PaintActivity, label), 2000
                )
            }

            else -> {
                Handler(Looper.getMainLooper()).postDelayed(
                    MultiActionRunnable(5, activity as TextToImageActivity, label), 2000
                )
            }
        }
        // Returns true on failure too, the same as the success path.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Image loaded successfully, hand over to the screen on the UI thread
        when (type) {
            0 -> {
                // runOnUiThread runs the runnable at once when the caller is already on the main
                // thread and posts it otherwise, so success is handled with no added delay, unlike
                // the failure path.
                activity.runOnUiThread(
                    DispatchRunnable(6, activity as PaintActivity, label)
                )
            }

            else -> {
                activity.runOnUiThread(
                    DispatchRunnable(8, activity as TextToImageActivity, label)
                )
            }
        }
        return true
    }
}
