/*
 * Reads one poll reply. "success" sends output[0] through JsonResultHelper, "failed" reports the
 * server message, and any other status calls owner.poll again after three seconds. Transport, HTTP
 * and JSON failures report code 3 with no retry.
 */
package app.render.tasks

import android.os.Handler
import android.os.Looper
import app.callback.JsonResultListener
import com.vk.valrovia.R
import java.io.IOException
import logging.AdLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class TaskPollCallback(
    private val owner: RenderTask,
    private val taskId: String,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        AdLogger.log(e.toString())
        owner.display.onIndexResult(
            3,
            owner.context.getString(R.string.generation_failed),
            "network_Issue",
        )
    }
    override fun onResponse(call: Call, response: Response) {
        with(owner.display) {
            val bodyString = response.body?.string()
            AdLogger.log(bodyString ?: "")
            if (response.isSuccessful) {
                try {
                    // A null body becomes "", which JSONObject rejects with JSONException,
                    // reported below as parser_error.
                    val json = JSONObject(bodyString ?: "")
                    // getString throws JSONException when status is absent, so a reply without one
                    // is a parse failure rather than a re-poll.
                    when (json.getString("status")) {
                        "success" -> {
                            // An output array that is missing or empty throws JSONException into
                            // the catch.
                            JsonResultListener.JsonResultHelper.sendJsonResult(owner.display, json.getJSONArray("output").getString(0))
                        }
                        "failed" -> {
                            val err = json.optString("message")
                            onIndexResult(3, err, "parser_error")
                        }
                        else -> {
                            // Any unrecognised status, not only a pending one, keeps polling on
                            // the main looper.
                            Handler(Looper.getMainLooper()).postDelayed({
                                taskId.let { owner.poll(it) }
                            }, 3000L)
                        }
                    }
                } catch (e: JSONException) {
                    AdLogger.log(e.toString())
                    onIndexResult(3, owner.context.getString(R.string.generation_failed), "parser_error")
                }
            } else
                onIndexResult(3, owner.context.getString(R.string.generation_failed), "network_Issue" + response.code)
        }
    }
}
