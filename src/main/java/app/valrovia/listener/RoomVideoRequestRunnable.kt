package app.valrovia.listener

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.vk.valrovia.R
import com.vk.valrovia.ui.RoomVideoActivity

/**
 * The room-video request, run off the main thread: from RoomVideoActivity.startGeneration, or for a
 * retry of a failed video from the designs list (a RoomVideoJob). The code names no room-video
 * service (no address, no request format), so there is nothing to send the photo to: the request
 * ends at once as a failed generation, and the wait is closed on the main thread with the
 * generation-failed message.
 */
class RoomVideoRequestRunnable private constructor(private val target: Any) : Runnable {
    constructor(activity: RoomVideoActivity) : this(activity as Any)
    constructor(job: RoomVideoJob) : this(job as Any)

    override fun run() {
        Handler(Looper.getMainLooper()).post {
            when (val t = target) {
                is RoomVideoActivity -> {
                    t.timer.cancel()
                    t.generator?.dismiss()
                    if (!t.isFinishing && !t.isDestroyed) {
                        Toast.makeText(t, t.getString(R.string.generation_failed), Toast.LENGTH_LONG).show()
                    }
                }
                is RoomVideoJob -> {
                    t.timer.cancel()
                    t.progressAd?.dismiss()
                    Toast.makeText(t.context, t.context.getString(R.string.generation_failed), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
