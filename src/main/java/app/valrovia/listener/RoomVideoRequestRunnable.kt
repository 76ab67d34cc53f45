package app.valrovia.listener

import android.widget.Toast
import com.vk.valrovia.R
import com.vk.valrovia.ui.RoomVideoActivity

/**
 * The room-video request, run off the main thread from RoomVideoActivity.startGeneration. The code
 * names no room-video service (no address, no request format), so there is nothing to send the
 * photo to: the request ends at once as a failed generation, and the screen's wait is closed on the
 * UI thread with the generation-failed message.
 */
class RoomVideoRequestRunnable(private val activity: RoomVideoActivity) : Runnable {
    override fun run() {
        activity.runOnUiThread {
            activity.timer.cancel()
            activity.generator?.dismiss()
            if (!activity.isFinishing && !activity.isDestroyed) {
                Toast.makeText(activity, activity.getString(R.string.generation_failed), Toast.LENGTH_LONG).show()
            }
        }
    }
}
