/*
 * Handles the HTTP reply that should carry a task's data. A non-empty "data" string goes to
 * owner.handleData, and every other outcome goes through the same canRetry check. When canRetry is
 * false, the callback calls owner.requestVideoPoll for the same taskId at once. When it is true,
 * the callback reports code 2 with the generation-failed text. OkHttp runs these methods on a
 * background thread.
 */
package app.render.tasks

import android.util.Log
import com.vk.valrovia.R
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class DataResponseCallback(
    private val owner: RenderTask,
    private val taskId: String,
    )  : Callback {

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
            // A transport failure with canRetry false polls again immediately, with no delay.
            taskId.let { owner.requestVideoPoll(it) }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        Log.e("TAG", "success")
        // The body can be read only once, so it is kept for both the log and the parse.
        val bodyString = response.body?.string()
        Log.e("TAG", bodyString ?: "")
        if (response.isSuccessful && bodyString != null) {
            try {
                val json = JSONObject(bodyString)
                // optString turns a non-string value into its text, so an object under "data" also
                // reaches handleData as JSON text, while a missing key yields the "" fallback.
                val data = json.optString("data", "")
                if(data.length > 0){
                    owner.handleData(data, taskId)
                } else{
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


            } catch (e: Exception) {
                // Any exception from parsing, or from inside handleData, ends up here.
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
