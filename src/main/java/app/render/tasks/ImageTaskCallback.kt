/*
 * Serves three roles through one untyped target: a JSON parameter map, a listener that posts
 * results to the cost calculator screen, and an OkHttp callback for the render task. Each role
 * reads target through a cast, so calling a member meant for another role throws
 * ClassCastException. The response path reads the task status, decodes two base64 images, saves
 * both with ImageSaver and hands both results to onPairResult. Any other outcome reports through
 * onIndexResult.
 */
package app.render.tasks

import app.common.ActivityRunnable
import kotlinx.serialization.json.JsonObject as JsonMap
import kotlinx.serialization.json.JsonElement as JsonValue
import app.render.display.ImageTaskListener
import app.worker.SwitchRunnable
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.vk.valrovia.R
import com.vk.valrovia.data.calculator.RoomCostEstimateResponse
import com.vk.valrovia.ui.CostCalculatorActivity
import java.io.IOException
import java.util.LinkedHashMap
import logging.AdLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

// The target is either the element map, the cost calculator screen or the render task, depending on the use.
class ImageTaskCallback(val target: Any) : Callback, ImageTaskListener {

    /**
     * The no-argument form starts with an empty insertion-ordered map, which suits only toParams
     * and putElement.
     */
    constructor() : this(LinkedHashMap<String, JsonValue>())

    /**
     * Unchecked because the cast can verify only that target is a LinkedHashMap, not its key and
     * value types.
     */
    @Suppress("UNCHECKED_CAST")
    private val params: LinkedHashMap<String, JsonValue>
        get() = target as LinkedHashMap<String, JsonValue>

    private val activity: CostCalculatorActivity
        get() = target as CostCalculatorActivity

    private val task: RenderTask
        get() = target as RenderTask

    fun toParams(): JsonMap {
        return JsonMap(params)
    }

    /**
     * Returns the element previously stored under key, or null when the key is new; a repeated key
     * replaces the old element.
     */
    fun putElement(element: JsonValue, key: String): JsonValue? {
        return params.put(key, element)
    }

    override fun showMessage(message: String) {
        val activity = activity
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(SwitchRunnable(2, activity, message))
    }

    override fun onCostEstimate(costEstimate: RoomCostEstimateResponse) {
        val costModel = "Cost Model: " + costEstimate
        println(costModel)

        val gson = Gson();
        // The screen receives the Gson JSON text of the estimate, not the object itself.
        val json = gson.toJson(costEstimate)
        println("Cost Json: $json")

        val activity = activity
        activity.runOnUiThread(ActivityRunnable(2, activity, json))
    }

    override fun onLogMessage(message: String) {
        // Not used by this listener.
    }
    override fun onFailure(call: Call, e: IOException) {
        AdLogger.log(e.toString())
        task.apply {
            display.onIndexResult(3, context.getString(R.string.generation_failed), "network_Issue")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The nested receivers let the display and context members below resolve without
        // qualifiers.
        task.run {
            with(display) {
                with(context) {
                    val content = response.body?.string()
                    AdLogger.log(content ?: "")

                    // A non-2xx reply appends the HTTP code to the reason, so 404 gives
                    // network_Issue404.
                    if (response.isSuccessful) {
                        try {
                            // A null or non-JSON body throws here, and the catch below reports it
                            // as parser_error with code 3.
                            val responseObj = JSONObject(content)
                            val taskStatus = responseObj.getJSONObject("task").optString("status")
                            if (taskStatus == "TASK_STATUS_SUCCEED") {
                                val images = responseObj.optJSONArray("images")
                                // A missing images array leaves both entries null and ends in the
                                // code 3 branch below. An array with fewer than two entries makes
                                // getJSONObject throw, which is also caught as code 3.
                                val image1 = images?.getJSONObject(0)
                                val image2 = images?.getJSONObject(1)

                                // Image 1
                                var bitmap: Bitmap? = null
                                image1?.optString("image_file")?.let {
                                    try {
                                        // Malformed base64 throws IllegalArgumentException, caught
                                        // so the bitmap stays null. Bytes that are not an image
                                        // make decodeByteArray return null.
                                        val decodedBytes: ByteArray = Base64.decode(it, Base64.NO_WRAP)
                                        bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                                    } catch (e: IllegalArgumentException) {
                                        e.printStackTrace()
                                    }
                                }
                                // Image 2
                                var bitmap2: Bitmap? = null
                                image2?.optString("image_file")?.let {
                                    try {
                                        val decodedBytes: ByteArray = Base64.decode(it, Base64.NO_WRAP)
                                        bitmap2 = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                                    } catch (e: IllegalArgumentException) {
                                        e.printStackTrace()
                                    }
                                }

                                Log.d("TAG:body:new:imageUrl1", "onResponse: " + bitmap)
                                // Both images must decode; if either is null, neither is saved.
                                if(bitmap != null && bitmap2 != null){
                                    onPairResult(ImageSaver.save(context, bitmap!!, "${System.currentTimeMillis()}.png").toString(),
                                        ImageSaver.save(context, bitmap2!!, "${System.currentTimeMillis()}.png").toString());
                                } else {
                                    onIndexResult(3, context.getString(R.string.generation_failed), "parser_error")
                                }

                            } else {
                                // Any status other than TASK_STATUS_SUCCEED reports code 2 rather
                                // than 3.
                                onIndexResult(2, context.getString(R.string.generation_failed), "parser_error")
                            }
                        } catch (e: Exception) {
                            onIndexResult(3, context.getString(R.string.generation_failed), "parser_error")
                        }
                    } else
                        onIndexResult(
                            3,
                            context.getString(R.string.generation_failed),
                            "network_Issue".plus(response.code)
                        )
                }
            }
        }
    }
}
