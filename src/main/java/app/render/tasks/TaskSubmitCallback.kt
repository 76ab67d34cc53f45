/*
 * Reads the task id from a submission reply and passes it to the host, which fetches the finished
 * result. Every failure, whether transport, a non-2xx status or a reply without task_id, reports
 * code 3 to the host's listener.
 */
package app.render.tasks

import com.vk.valrovia.R
import logging.AdLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class TaskSubmitCallback(val host: GenerationClient) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        AdLogger.log(e.toString())
        host.callback.onIndexResult(3, host.context.getString(R.string.alert_error_message), "network_Issue")
    }

    override fun onResponse(call: Call, response: Response) {
        val context = host.context
        val onIndexCallback = host.callback

        val responseString = response.body?.string()
        AdLogger.log(responseString ?: "")
        if (response.isSuccessful) {
            try {
                // A null or malformed body throws in the parse, and a reply without task_id throws
                // in getString; both are reported as parser_error.
                val jsonObject = JSONObject(responseString)
                val taskId = jsonObject.getString("task_id")
                host.fetchNovitaResult(taskId)
            } catch (e: Exception) {
                onIndexCallback.onIndexResult(
                    3, context.getString(R.string.alert_error_message),
                    "parser_error"
                )
            }
        } else {
            // The HTTP code is appended to the tag, so a 401 reply gives network_Issue401.
            onIndexCallback.onIndexResult(
                3,
                context.getString(R.string.alert_error_message),
                "network_Issue${response.code}"
            )
        }
    }
}
