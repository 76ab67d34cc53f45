package app.valrovia.listener

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.render.tasks.GenerationClient
import com.vk.valrovia.R
import com.vk.valrovia.ui.RoomVideoActivity

/**
 * The room-video request, run off the main thread: from RoomVideoActivity.startGeneration, or for a
 * retry of a failed video from the designs list (a RoomVideoJob). The screen's photo goes to the video
 * service (GenerationClient.submitRoomVideo), whose answers reach RoomVideoResultListener. A retry's
 * wait is closed on the main thread with the generation-failed message.
 */
class RoomVideoRequestRunnable private constructor(private val target: Any) : Runnable {
    constructor(activity: RoomVideoActivity) : this(activity as Any)
    constructor(job: RoomVideoJob) : this(job as Any)

    override fun run() {
        when (val t = target) {
            is RoomVideoActivity -> GenerationClient(t, RoomVideoResultListener(t)).submitRoomVideo(t.photoPath, t.photoUri)
            is RoomVideoJob -> Handler(Looper.getMainLooper()).post {
                t.timer.cancel()
                t.progressAd?.dismiss()
                Toast.makeText(t.context, t.context.getString(R.string.generation_failed), Toast.LENGTH_LONG).show()
            }
        }
    }
}
