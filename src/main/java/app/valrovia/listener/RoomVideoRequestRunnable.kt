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
 * ends at once as a failed generation: on the main thread the screen's request gets the failed answer
 * (RoomVideoResultListener's failure branch, which shows the fail page), and a retry's wait is closed with
 * the generation-failed message.
 */
class RoomVideoRequestRunnable private constructor(private val target: Any) : Runnable {
    constructor(activity: RoomVideoActivity) : this(activity as Any)
    constructor(job: RoomVideoJob) : this(job as Any)

    override fun run() {
        Handler(Looper.getMainLooper()).post {
            when (val t = target) {
                is RoomVideoActivity -> RoomVideoResultListener(t).onIndexResult(3, t.getString(R.string.generation_failed), "network_Issue")
                is RoomVideoJob -> {
                    t.timer.cancel()
                    t.progressAd?.dismiss()
                    Toast.makeText(t.context, t.context.getString(R.string.generation_failed), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
