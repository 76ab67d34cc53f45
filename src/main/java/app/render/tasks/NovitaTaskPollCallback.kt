/*
 * Polls a task until it finishes. Queued or processing states schedule owner.poll again after
 * three seconds on the main thread. A success sends the first image URL through JsonResultHelper,
 * and any other state reports the server's reason and code. Transport, HTTP and parse failures all
 * report code 3 with no retry.
 */
package app.render.tasks

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.callback.JsonResultListener
import com.vk.valrovia.R
import java.io.IOException
import logging.AdLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class NovitaTaskPollCallback(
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
        // The nested receivers make getString come from context and onIndexResult from display.
        with(owner.context) {
            with(owner.display) {
                val bodyString = response.body?.string()
                AdLogger.log(bodyString ?: "")
                if (response.isSuccessful) {
                    try {
                        val json = JSONObject(bodyString)
                        // optJSONObject and optJSONArray return null for a missing key. Calling a
                        // method on that null throws NullPointerException, which the catch reports
                        // as parser_error.
                        val task = json.optJSONObject("task")
                        when (task.optString("status")) {
                            "TASK_STATUS_QUEUED", "TASK_STATUS_PROCESSING" -> {
                                // The delayed re-poll goes to the main looper because OkHttp runs
                                // this method on a background thread.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    taskId.let { owner.poll(it) }
                                }, 3000L)
                            }
                            "TASK_STATUS_SUCCEED" -> {
                                val images = json.optJSONArray("images")
                                var num = images.length()
                                Log.e("TAG", "NOVITA --- $num -- num "+ 1)
                                // An empty images array counts as a parse failure.
                                if(num > 0) {
                                    var image1 = images.optJSONObject(0).optString("image_url")
                                    JsonResultListener.JsonResultHelper.sendJsonResult(owner.display, image1)
                                } else {
                                    onIndexResult(3, getString(R.string.generation_failed), "parser_error")
                                }

                            }
                            else -> {
                                val errLog = task.optString("reason")
                                val errCode = task.optString("code")
                                // The server code is appended to the reason key: a code of 4002
                                // gives api_errorcode_4002, and a missing code gives just
                                // api_errorcode_.
                                onIndexResult(3, errLog, "api_errorcode_" + errCode)
                            }
                        }
                    } catch (e: Exception) {
                        onIndexResult(3, getString(R.string.generation_failed), "parser_error")
                    }
                } else
                    onIndexResult(
                        3,
                        getString(R.string.generation_failed),
                        "network_Issue" + response.code,
                    )
            }
        }
    }
}
