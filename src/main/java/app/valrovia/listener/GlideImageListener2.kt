package app.valrovia.listener

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import app.dispatch.MixedTaskRunnable
import app.valrovia.tasks.DispatchRunnable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.vk.valrovia.ui.EditRoomActivity
import r2.d_2
import s2.h_2

class GlideImageListener2(
    val activity: EditRoomActivity,
    val key: String
) : d_2<Drawable> {

    override fun a(
        e: GlideException?,
        target: h_2<Drawable>
    ): Boolean {
        // Hand the failure over to the main thread after two seconds
        val handler = Handler(Looper.getMainLooper())
        // The key travels with the runnable, so the delayed work knows which item failed.
        handler.postDelayed(DispatchRunnable(3, activity, key), 2000)

        // Both callbacks return true.
        return true
    }

    override fun b(
        resource: Drawable,
        model: Any,
        dataSource: DataSource
    ): Boolean {
        // runOnUiThread runs the task at once when already on the UI thread; otherwise it is
        // posted there.
        activity.runOnUiThread(
            MixedTaskRunnable(2, activity, key)
        )
        return true
    }
}
