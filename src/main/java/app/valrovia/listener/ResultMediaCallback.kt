/*
 * Relays generation results to ResultActivity. Image URLs are preloaded through Glide with a
 * listener bound to the activity and URL.
 */
package app.valrovia.listener

import app.callback.JsonResultListener
import app.dispatch.MultiActionRunnable
import com.bumptech.glide.Glide
import com.vk.valrovia.ui.ResultActivity
import java.util.ArrayList

// Receives generation results for the result screen.
class ResultMediaCallback(private val activity: ResultActivity) :
    JsonResultListener {

    override fun onJsonArray(url: String, response: ArrayList<*>?) {
        Glide.with(activity).load(url)
            .listener(GlideImageListener(activity, url)).preload();
    }
    override fun onSizeResult(imageUrl: String?, width: Int?, height: Int?) {}

    override fun onIndexResult(requestCode: Int, resultCode: String?, reportKey: String) {
        // The timer is cancelled before the UI-thread hand-off, so the pending timeout task cannot
        // log after a result arrives.
        activity.timer.cancel(); activity.runOnUiThread(MultiActionRunnable(4, activity, resultCode))
    }

    override fun onPairResult(first: String?, second: String?) {
        TODO("Not yet implemented")
    }
}
