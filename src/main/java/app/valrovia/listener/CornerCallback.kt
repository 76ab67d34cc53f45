/*
 * Routes JSON request results to a CornerActivity held as an untyped target, casting it in each
 * callback; a target of another type throws ClassCastException.
 */
package app.valrovia.listener

import android.util.Log
import app.callback.JsonResultListener
import app.dispatch.MultiCallbackRunnable
import com.vk.valrovia.ui.CornerActivity
import java.util.ArrayList

class CornerCallback(
    private val target: Any?,
    private val title: Any?
) : JsonResultListener {

    override fun onJsonArray(url: String, result: ArrayList<*>?) {
        val activity = target as CornerActivity
        // A null title is saved as an empty style string.
        val style = title as String?
        activity.saveDesign(url, style ?: "")
    }

    override fun onSizeResult(width: String?, height: Int?, price: Int?) {
        Log.e("cornerModule", "----------1")
        val activity = target as CornerActivity
        // The width argument is stored as the activity's imageUrl.
        activity.imageUrl = width
    }

    override fun onIndexResult(prompt: Int, logInfo: String?, reportKey: String) {
        val activity = target as CornerActivity
        // The activity's timer is cancelled before the result is posted to the UI thread, and a
        // null logInfo is passed on as empty.
        activity.timer.cancel()
        activity.runOnUiThread(MultiCallbackRunnable(activity, logInfo.orEmpty(), prompt))
    }

    override fun onPairResult(result: String?, title: String?) {
        TODO("Not yet implemented")
    }
}
