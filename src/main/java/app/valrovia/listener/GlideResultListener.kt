package app.valrovia.listener

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import imageload.ImageLoadListener
import imagetarget.ImageTarget
import task.TaskRunnable

class GlideResultListener(private val owner: RoomVideoHelper, private val result: String) : ImageLoadListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, target: ImageTarget<Drawable>): Boolean {
        // Retry loading the same result after a short delay
        Handler(Looper.getMainLooper()).postDelayed(
            SwitchRunnable(2, owner, result),
            2000
        )
        return true
    }

    override fun onResourceReady(
        resource: Drawable?, model: Any,
        dataSource: DataSource,
    ): Boolean {
        ThreadUtils.a(TaskRunnable(3, owner, result))
        return true
    }
}
