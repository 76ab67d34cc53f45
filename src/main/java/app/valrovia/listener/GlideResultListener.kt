/*
 * Watches a Glide preload of one result for a RoomVideoJob. A failure reposts SwitchRunnable kind
 * 2, which preloads again with a fresh listener, so loading repeats every 2000 ms until it
 * succeeds. A success hands the result to TaskRunner kind 3 on the UI thread.
 */
package app.valrovia.listener

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.ads.base.TaskRunner

class GlideResultListener(private val owner: RoomVideoJob, private val result: String) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Retry loading the same result after a short delay
        Handler(Looper.getMainLooper()).postDelayed(
            SwitchRunnable(2, owner, result),
            2000
        )
        // Returning true tells Glide the event is handled, so the target is not notified; the same
        // holds for the success callback.
        return true
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        ThreadUtils.runOnUiThread(TaskRunner(3, owner, result))
        return true
    }
}
