package app.render.tasks

import android.os.Handler
import android.os.Looper
import app.render.display.TaskDisplay
import com.vk.valrovia.R
import java.io.IOException
import kotlinx.coroutines.G_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class TaskPollCallback(
    private val owner: RenderTask,
    private val taskId: String,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        G_2.c(e.toString())
        owner.display.showError(
            3,
            owner.context.getString(R.string.generation_failed),
            "network_Issue",
        )
    }
    override fun onResponse(call: Call, response: Response) {
        with(owner.display) {
            val bodyString = response.body?.string()
            G_2.c(bodyString ?: "")
            if (response.isSuccessful) {
                val json = JSONObject(bodyString)
                when (json.getString("status")) {
                    "success" -> {
                        TaskDisplay.Results.show(owner.display, json.optJSONArray("output").getString(0))
                    }
                    "failed" -> {
                        val err = json.optString("message")
                        showError(3, err, "parser_error")
                    }
                    else -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            taskId.let { owner.poll(it) }
                        }, 3000L)
                    }
                }
            } else
                showError(3, owner.context.getString(R.string.generation_failed), "network_Issue" + response.code)
        }
    }
}
