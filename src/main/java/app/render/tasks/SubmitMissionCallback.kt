/*
 * Handles the reply to a mission submission and maps it onto the host's index-result listener. A
 * success status delivers the first output entry through JsonResultHelper, and a processing status
 * hands the id back to the host. Any other outcome becomes an error. Network and parse failures
 * pass code 2 with a tag, while an HTTP error status passes code 3 with the status number
 * appended.
 */
package app.render.tasks

import app.callback.JsonResultListener
import com.vk.valrovia.R
import logging.AdLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class SubmitMissionCallback (val host: GenerationClient):Callback {
    override fun onFailure(call: Call, e: IOException) {
        AdLogger.log(e.toString())
        host.callback.onIndexResult(
            2,
            host.context.getString(R.string.alert_error_message),
            "network_Issue"
        )


        AdLogger.log("submitMission onFailure")
    }

    override fun onResponse(call: Call, response: Response) {
        val context = host.context
        val onIndexCallback = host.callback

        AdLogger.log("submitMission success")
        if (response.isSuccessful) {
            try {
                val data = response.body?.string() ?: ""
                AdLogger.log(data)
                val json = JSONObject(data)

                // getString throws when status is missing, so such a body ends in the catch as
                // parser_error.
                if (json.getString("status") == "success") {
                    // Only the first output entry is forwarded, and an absent output array throws
                    // and is reported as parser_error.
                    val reference = json.optJSONArray("output").getString(0)
                    JsonResultListener.JsonResultHelper.sendJsonResult(onIndexCallback, reference)
                }else{
                    if (json.getString("status") == "processing"){
                        val reference = json.getString("id")
                        // A processing status carries no output yet, so the job id goes to
                        // host.fetchModelsLabResult instead of a result.
                        host.fetchModelsLabResult(reference)
                    }else
                        onIndexCallback.onIndexResult(
                            2,
                            context.getString(R.string.alert_error_message),
                            "parser_error"
                        )

                }
            } catch (e: Exception) {
                onIndexCallback.onIndexResult(
                    2,
                    context.getString(R.string.alert_error_message),
                    "parser_error"
                )
            }
        } else {
            // Non-2xx replies append the HTTP code to the tag, so a 503 gives network_Issue503.
            // The body is closed here because this branch never reads it.
            onIndexCallback.onIndexResult(
                3,
                context.getString(R.string.alert_error_message),
                "network_Issue${response.code}"
            )
            response.close()
        }
    }
}
