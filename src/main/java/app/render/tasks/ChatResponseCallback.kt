/*
 * Serves two roles, chosen by the runtime type of target. As an OkHttp callback it finds the first
 * "answer" message in a chat reply, parses it into a RoomCostEstimateResponse and reports to the
 * ChatRequestState's listener. As a listener it forwards results to an activity's UI thread. A
 * target of the wrong type fails with a ClassCastException at the cast.
 */
package app.render.tasks

import analytics.AnalyticsLogger
import app.callback.RoomCostListener
import app.callback.JsonResultListener
import app.worker.UiActionRunnable
import app.dispatch.UiTaskRunnable
import app.dispatch.ActionRunnable
import app.util.isValid
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.vk.valrovia.R
import com.vk.valrovia.data.calculator.RoomCostEstimateResponse
import com.vk.valrovia.ui.CalculatorResultActivity
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity
import java.io.IOException
import logging.AdLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

// The target is a ChatRequestState for the HTTP callbacks, and a CalculatorResultActivity
// or a FastGoRedecoratePreviewActivity for the listener methods.
internal class ChatResponseCallback(private val target: Any) : Callback, RoomCostListener, JsonResultListener {

    override fun onFailure(call: Call, e: IOException) {
        AdLogger.log(e.toString())
        val requestState = target as ChatRequestState

        requestState.callback.onError(requestState.context.getString(R.string.token_expired_error))

    }

    override fun onResponse(call: Call, response: Response) {
        val requestState = target as ChatRequestState
        val result = response.body?.string()
        // A missing or invalid body is reported with the token-expired string before any parsing.
        if (!result.isValid()) {
            requestState.callback.onError(requestState.context.getString(R.string.token_expired_error))
            return
        }

        try {
            val root = JSONObject(result)

            val code = root.optInt("code")
            if (code == 0) {
                // A missing "messages" array makes length() throw, and the outer catch reports the
                // exception message.
                val dataArray = root.optJSONArray("messages")
                for (i in 0 until dataArray.length()) {
                    val obj = dataArray.getJSONObject(i)
                    if (obj.optString("type") == "answer") {
                        try {
                            val content = obj.getString("content")
                            // Strips code fences, so "```json{...}```" becomes "{...}" and Gson
                            // sees bare JSON.
                            val cleaned = content.replace("```", "")
                            val json = cleaned.removePrefix("json")

                            println(json)

                            val gson = Gson()
                            val model = gson.fromJson(json, RoomCostEstimateResponse::class.java)

                            // fromJson yields null for empty input, so the !! throws into the
                            // fallback below.
                            requestState.callback.onRoomCostEstimate(model!!)

                        } catch (ex: Exception) {
                            try {
                                val content = obj.getString("content")
                                val cleaned = content.replace("```", "")
                                val json = cleaned.removePrefix("json")

                                val gson = Gson()
                                // The fallback parses to a JsonElement tree first and maps that.
                                // If it also fails, the listener gets "json parse error".
                                val model = gson.fromJson(JsonParser.parseString(json), RoomCostEstimateResponse::class.java)
                                requestState.callback.onRoomCostEstimate(model!!)

                            } catch (parseEx: Exception) {
                                requestState.callback.onError("json parse error")
                                parseEx.printStackTrace()
                            }
                        }
                        // Only the first "answer" entry is handled; if there is none, the listener
                        // is never called.
                        break
                    }
                }
            } else {
                requestState.callback.onError("Something went wrong.")
            }
        } catch (ex: Exception) {
            requestState.callback.onError(ex.message ?: "Something went wrong.")
            AdLogger.log(ex.toString())
        }
    }

    override fun onRoomCostEstimate(response: RoomCostEstimateResponse) {
        println("Cost Json: ${Gson().toJson(response)}")
        // Logs an analytics event, then posts the result to the UI thread, so target must be a
        // CalculatorResultActivity here.
        AnalyticsLogger.logEvent("GenerateCalculationResultsPageAgain")
        val activity = target as CalculatorResultActivity
        activity.runOnUiThread(ActionRunnable(2, activity, response))
    }

    override fun onError(error: String) {
        val activity = target as CalculatorResultActivity
        activity.runOnUiThread(UiTaskRunnable(2, activity, error))
    }

    /**
     * Cancels the preview activity's timer, then posts the url to its UI thread; index and
     * reportKey are unused.
     */
    override fun onIndexResult(index: Int, url: String?, reportKey: String) {
        val activity = target as FastGoRedecoratePreviewActivity
        activity.timer.cancel()
        activity.runOnUiThread(ActionRunnable(3, activity, url))
    }

    /**
     * Only stores the url; hasFloor and hasPeople are ignored.
     */
    override fun onSizeResult(url: String?, hasFloor: Int?, hasPeople: Int?) {
        (target as FastGoRedecoratePreviewActivity).imageUrl = url
    }

    override fun onJsonArray(url: String, results: ArrayList<*>?) {
    }

    override fun onSuccess(message: String) {
    }

    override fun onPairResult(original: String?, result: String?) {
        TODO("Not yet implemented")
    }

}
