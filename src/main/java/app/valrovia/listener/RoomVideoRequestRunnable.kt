package app.valrovia.listener

import app.render.tasks.GenerationClient
import com.vk.valrovia.ui.RoomVideoActivity

/**
 * The room-video request, run off the main thread from RoomVideoActivity.startGeneration: the screen's
 * photo goes to the video service (GenerationClient.submitRoomVideo), whose answers reach
 * RoomVideoResultListener.
 */
class RoomVideoRequestRunnable(private val activity: RoomVideoActivity) : Runnable {
    override fun run() {
        GenerationClient(activity, RoomVideoResultListener(activity)).submitRoomVideo(activity.photoPath, activity.photoUri)
    }
}
