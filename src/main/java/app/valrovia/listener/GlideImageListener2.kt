/*
 * Glide request listener for an EditRoomActivity image. It sends both outcomes, tagged with key,
 * to follow-up runnables: a failure goes to DispatchRunnable type 3 after a two-second delay on
 * the main looper, and a success goes to MixedTaskRunnable type 2 on the UI thread.
 */
package app.valrovia.listener

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import app.dispatch.MixedTaskRunnable
import app.valrovia.tasks.DispatchRunnable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.vk.valrovia.ui.EditRoomActivity
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageListener2(
    val activity: EditRoomActivity,
    val key: String
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Hand the failure over to the main thread after two seconds
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(DispatchRunnable(3, activity, key), 2000)

        // Returning true tells Glide the failure is handled, so Glide does not pass it on to the
        // target.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        activity.runOnUiThread(
            MixedTaskRunnable(2, activity, key)
        )
        // Returning true means Glide does not hand the drawable to the target itself.
        return true
    }
}
