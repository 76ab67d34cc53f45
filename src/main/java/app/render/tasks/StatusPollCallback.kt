/*
 * Reads one status reply for a job and decides whether to finish, wait or ask again. A "succeeded"
 * job with a non-empty URL delivers that URL through JsonResultHelper, a "running" job re-polls
 * after three seconds, and every other outcome goes through the canRetryStatus check. That check
 * calls owner.requestStatusPoll(taskId) at once when canRetryStatus is false and reports code 2
 * when it is true.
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

class StatusPollCallback(
    private val owner: RenderTask,
    private val taskId: String,
    private val jobId: String
    )  : Callback {

    /**
     * A transport error such as a timeout takes the same check. With canRetryStatus false, the
     * re-poll from here starts at once, without the three-second delay.
     */
    override fun onFailure(call: Call, e: IOException) {
        Log.e("TAG", e.toString())
        if(owner.canRetryStatus) {
            owner.display
                .onIndexResult(
                    2,
                    owner.context.getString(R.string.generation_failed),
                    "network_Issue",
                )
        }else {
            taskId.let { owner.requestStatusPoll(it) }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        Log.e("TAG", "success")
        // The body is read once and reused for the log and the parse. A null body makes the
        // JSONObject constructor throw into the catch.
        val bodyString = response.body?.string()
        Log.e("TAG", bodyString ?: "")
        if (response.isSuccessful) {
            try {
                // with(owner) lets canRetryStatus, requestStatusPoll and display resolve on the
                // render task.
                with(owner) {
                    val json = JSONObject(bodyString)
                    val message = json.optString("msg")
                    // optInt returns 0 for a missing or non-numeric code, so a reply with no code
                    // enters the success branch.
                    when (json.optInt("code")) {
                        0 -> {
                            var data = json.optJSONObject("data")
                            // A missing data object gives null and a missing status gives "", and
                            // both land in the else branch.
                            when (data?.optString("status")) {
                                "succeeded" -> {
                                    val errLog = data?.optString("error")
                                    val resultUrl = data?.optString("url")

                                    // A succeeded job with an empty or absent url is handled like
                                    // a failed poll, not as a result.
                                    if (resultUrl.isNullOrEmpty()) {
                                        if(!canRetryStatus){
                                            taskId.let { this.requestStatusPoll(it) }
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

                                "running" -> {
                                    // Posted to the main looper with a 3000 ms delay. This path
                                    // ignores canRetryStatus, so polling goes on for as long as
                                    // the server reports running.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        jobId.let { taskId.let { it1 ->
                                            requestStatusPoll(it1) } }
                                    }, 3000L)
                                }

                                else -> {
                                    if(!canRetryStatus){
                                        taskId.let { owner.requestStatusPoll(it) }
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
                            // Any nonzero code, such as 1, ends here.
                            if(!canRetryStatus){
                                taskId.let { owner.requestStatusPoll(it) }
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
                if(!owner.canRetryStatus){
                    taskId.let { owner.requestStatusPoll(it) }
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
            // A non-2xx status such as 500 is not parsed; it goes straight to the check.
            if(!owner.canRetryStatus){
                taskId.let { owner.requestStatusPoll(it) }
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
