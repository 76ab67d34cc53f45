package listener

import app.render.tasks.GenerationClient
import app.valrovia.listener.CornerCallback
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.util.AppPreferences

/**
 * The corner design job (task 0): the chosen photo (an address from design ideas, else the taken or picked photo) sent
 * with the prompt; CornerCallback keeps the uploaded address and saves the result.
 */
class GenerationRunnable(
    private val activity: CornerActivity,
    private val prompt: String,
    private val negativePrompt: String,
    private val task: Int
) : Runnable {
    override fun run() {
        val client = GenerationClient(activity, CornerCallback(activity, prompt))
        val isApiCoreFirst = AppPreferences.getInstance().isApiCoreFirst
        val imageUrl = activity.imageUrl
        if (imageUrl != null) {
            client.submitImage(imageUrl, prompt, isApiCoreFirst)
        } else {
            client.submitMission(activity.currentPhotoPath, activity.currentPhotoUri, prompt, negativePrompt, activity.orientation, isApiCoreFirst)
        }
    }
}
