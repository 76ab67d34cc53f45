package app.valrovia.listener

import app.render.tasks.GenerationClient
import com.vk.valrovia.ui.CornerActivity
import java.io.File

/**
 * Task picked by kind. Kind 1 (UI thread): the Corner workflow answered with a body that is not
 * valid JSON, so the decorative list's refresh spin stops; the list and isRequesting stay as they are.
 * Kind 3 (its own thread): a failed room video's retry (RoomVideoJob), its photo (the cached copy the
 * thumbnail names) sent to the video service as the screen sends it; RoomVideoCallback hears the answers.
 */
class CountryUtil(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val activity = target as CornerActivity
                if (activity.isFinishing || activity.isDestroyed) return
                activity.binding.footerIcon.clearAnimation()
            }
            3 -> {
                val job = target as RoomVideoJob
                GenerationClient(job.context, RoomVideoCallback(job)).submitRoomVideo(File(job.context.cacheDir, job.thumbnail).path, null)
            }
        }
    }
}
