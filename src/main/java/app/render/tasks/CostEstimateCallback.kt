/*
 * Turns a chat-messages reply into a RoomCostEstimateResponse for the ChatRequestState's listener,
 * like ChatResponseCallback but with a single parse attempt. Transport failures, empty bodies,
 * non-zero codes and unexpected exceptions all report the token-expired string. Only a failed
 * content parse reports "json parse error".
 */
package app.render.tasks

import android.util.Log
import app.util.isValid
import com.google.gson.Gson
import com.vk.valrovia.R
import com.vk.valrovia.data.calculator.RoomCostEstimateResponse
import java.io.IOException
import logging.AdLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class CostEstimateCallback(private val requestState: ChatRequestState) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        AdLogger.log(e.toString())
        requestState.callback.onError(requestState.context.getString(R.string.token_expired_error))
    }

    override fun onResponse(call: Call, response: Response) {
        val result = response.body?.string()

        if (!result.isValid()) {
            requestState.callback.onError(requestState.context.getString(R.string.token_expired_error))
            return
        }

        try {
            val root = JSONObject(result)

            val code = root.optInt("code")
            if (code == 0) {
                val dataArray = root.optJSONArray("messages")
                for (i in 0 until dataArray.length()) {
                    val obj = dataArray.getJSONObject(i)
                    if (obj.optString("type") == "answer") {
                        try {
                            val content = obj.getString("content")
                            val cleaned = content.replace("```", "")
                            // Example: content "```json\n{...}\n```" loses its fences and leading
                            // "json", leaving "\n{...}\n" for Gson.
                            val json = cleaned.removePrefix("json")

                            println(json)

                            val gson = Gson()
                            val model = gson.fromJson(json, RoomCostEstimateResponse::class.java)

                            // Gson returns null for empty content, so !! throws and the failure is
                            // reported as a parse error.
                            requestState.callback.onRoomCostEstimate(model!!)
                        } catch (ex: Exception) {
                            requestState.callback.onError("json parse error")
                            ex.printStackTrace()
                        }
                        // Stops after the first "answer" entry; without one, neither callback
                        // fires.
                        break
                    }
                }
            } else {
                // Non-zero API codes get the same message as token problems.
                requestState.callback.onError(requestState.context.getString(R.string.token_expired_error))
            }
        } catch (ex: Exception) {
            // Logs the message to logcat, with a placeholder when it is null.
            Log.e("TAG", ex.message ?: "---------")
            AdLogger.log(ex.toString())
            requestState.callback.onError(requestState.context.getString(R.string.token_expired_error))
        }
    }
}
