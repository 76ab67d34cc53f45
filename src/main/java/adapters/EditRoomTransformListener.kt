package adapters

import com.vk.valrovia.ui.EditRoomActivity

/**
 * Told when the edit-room screen's result image has been downloaded and saved (ImageDownloadCallback
 * calls it on every path, failures included): the screen's button state is refreshed on the UI
 * thread.
 */
class EditRoomTransformListener(val activity: EditRoomActivity) : Function0<Unit> {
    override fun invoke() {
        activity.runOnUiThread { activity.updateButtonState() }
    }

    /** The download could not start (no image URL); handled like a finished download. */
    fun onFailure() {
        invoke()
    }
}
