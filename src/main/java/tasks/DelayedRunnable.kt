package tasks

import android.content.Intent
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ResultActivity

/**
 * Main-thread follow-up posted after a result arrived; [kind] picks the branch, [target] and
 * [argument] are cast to its types.
 */
class DelayedRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The painted room opens on the result page, with the photo it came from (the
                // same extras the replace result is opened with) and the prompt it was painted
                // with, which the page's regenerate sends again; the progress dialog closes once
                // that page has been started.
                val activity = target as PaintActivity
                val result = argument as String
                Intent(activity, ResultActivity::class.java).apply {
                    putExtra("resultType", DESIGN_TYPE_PAINT)
                    putExtra("currentPhotoPath", activity.localImagePath)
                    putExtra("currentPhotoUri", activity.imageUri)
                    putExtra("result", result)
                    putExtra("imageUrl", activity.remoteImageUrl)
                    putExtra("prompt", activity.prompt)
                }.also { activity.startActivity(it) }
                activity.generationTask?.dismiss()
            }
        }
    }
}
