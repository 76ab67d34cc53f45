package app.render.tasks

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

/**
 * Posted by DesignLoadListener 2000 ms after a regenerated design image failed to load (kind 1): the
 * load of [first] is tried again with the same [listener], so a success still reaches its follow-up and
 * a failure posts the next retry. Nothing is done once the screen is finishing or destroyed; other kinds
 * do nothing.
 */
class DelayedRunnable @JvmOverloads constructor(
    val activity: Activity,
    val first: String,
    val second: String,
    val kind: Int,
    val listener: RequestListener<Drawable>? = null
) : Runnable {
    override fun run() {
        if (kind != 1 || activity.isFinishing || activity.isDestroyed) {
            return
        }
        Glide.with(activity).load(first).listener(listener).preload()
    }
}
