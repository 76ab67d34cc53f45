/*
 * Reads one video task status reply and decides whether to deliver, wait or ask again. A "success"
 * reply whose data status is SUCCESS delivers data.data.videoUrl through JsonResultHelper,
 * IN_PROGRESS and NOT_START re-poll after three seconds, and every other outcome goes through the
 * canRetry check. That check calls owner.requestVideoPoll(taskId) at once when canRetry is false
 * and reports code 2 when it is true.
 */
package app.render.tasks

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.callback.JsonResultListener
import com.vk.valrovia.R
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class VideoTaskPollCallback(
    private val owner: RenderTask,
    private val taskId: String,
    private val jobId: String
    )  : Callback {

    /**
     * A transport error such as a timeout takes the same check. A re-poll from here starts at
     * once, with no three-second delay.
     */
    override fun onFailure(call: Call, e: IOException) {
        Log.e("TAG", e.toString())
        if(owner.canRetry) {
            owner.display
                .onIndexResult(
                    2,
                    owner.context.getString(R.string.generation_failed),
                    "network_Issue",
                )
        }else {
            taskId.let { owner.requestVideoPoll(it) }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        Log.e("TAG", "success")
        // The body is read once and reused for the log and the parse. A null body makes JSONObject
        // throw into the catch.
        val bodyString = response.body?.string()
        Log.e("TAG", bodyString ?: "")
        if (response.isSuccessful) {
            try {
                // with(owner) lets canRetry, requestVideoPoll and display resolve on the render
                // task.
                with(owner) {
                    val json = JSONObject(bodyString)
                    // Here code is compared as a string. optString gives "" when it is missing,
                    // which falls to the else branch.
                    when (json.optString("code")) {
                        "success" -> {
                            val data = json.optJSONObject("data")
                            // A missing data object yields null, and a null or unknown status uses
                            // the else branch.
                            when (data?.optString("status")) {
                                "SUCCESS" -> {
                                    val errLog = data?.optString("error")
                                    // The URL sits one level deeper, in a data object nested
                                    // inside data.
                                    val resultUrl = data
                                        ?.optJSONObject("data")?.optString("videoUrl")

                                    // SUCCESS with an empty or absent videoUrl is handled like a
                                    // failed poll, not as a result.
                                    if (resultUrl.isNullOrEmpty()) {
                                        if(!canRetry){
                                            taskId.let { this.requestVideoPoll(it) }
                                        }
                                        else{
                                            owner.display
                                                .onIndexResult(
                                                    2,
                                                    owner.context.getString(R.string.generation_failed),
                                                    "network_Issue",
                                                )
                                        }
                                    } else {
                                        JsonResultListener.JsonResultHelper.sendJsonResult(display, resultUrl)
                                    }
                                }

                                "IN_PROGRESS", "NOT_START" -> {
                                    // Posted to the main looper with a 3000 ms delay. This branch
                                    // skips canRetry, so polling continues while the server
                                    // reports IN_PROGRESS or NOT_START.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        jobId.let { taskId.let { it1 ->
                                            requestVideoPoll(it1) } }
                                    }, 3000L)
                                }

                                else -> {
                                    if(!canRetry){
                                        taskId.let { owner.requestVideoPoll(it) }
                                    }
                                    else{
                                        owner.display
                                            .onIndexResult(
                                                2,
                                                owner.context.getString(R.string.generation_failed),
                                                "network_Issue",
                                            )
                                    }
                                }
                            }
                        }

                        else -> {
                            // Any code other than "success", such as "error", lands here.
                            if(!canRetry){
                                taskId.let { owner.requestVideoPoll(it) }
                            }
                            else{
                                owner.display
                                    .onIndexResult(
                                        2,
                                        owner.context.getString(R.string.generation_failed),
                                        "network_Issue",
                                    )
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                // Exceptions from parsing or from sendJsonResult both end here.
                if(!owner.canRetry){
                    taskId.let { owner.requestVideoPoll(it) }
                }
                else{
                    owner.display
                        .onIndexResult(
                            2,
                            owner.context.getString(R.string.generation_failed),
                            "network_Issue",
                        )
                }
            }
        } else{
            // A non-2xx reply such as 503 is not parsed; its body is only logged.
            if(!owner.canRetry){
                taskId.let { owner.requestVideoPoll(it) }
            }
            else{
                owner.display
                    .onIndexResult(
                        2,
                        owner.context.getString(R.string.generation_failed),
                        "network_Issue",
                    )
            }
        }
    }
}
