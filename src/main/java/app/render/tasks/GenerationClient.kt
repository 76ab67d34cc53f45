package app.render.tasks

import android.content.Context
import app.callback.JsonResultListener
import com.vk.valrovia.net.ServiceRedirect
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The callbacks of app/render/tasks name the client RenderTask. */
typealias RenderTask = GenerationClient

/**
 * Image generation client (Novita img2img and ModelsLab interior jobs, with task polling). The listener hears each result:
 * onIndexResult for failures, onJsonArray with the result URL.
 */
class GenerationClient(val context: Context, val listener: JsonResultListener) {
    val callback: JsonResultListener get() = listener
    val display: JsonResultListener get() = listener

    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(120L, TimeUnit.SECONDS)
        .readTimeout(120L, TimeUnit.SECONDS)
        .writeTimeout(120L, TimeUnit.SECONDS)
        .addInterceptor(ServiceRedirect)
        .build()
    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    var uploadedUrl: String? = null

    /** Ids of ModelsLab jobs; poll asks ModelsLab for these and Novita for every other task. */
    private val modelsLabTasks: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Asks Novita for the task's result; NovitaTaskPollCallback polls again while it runs. */
    fun fetchNovitaResult(taskId: String) = poll(taskId)

    /** Asks ModelsLab for a queued job's result; TaskPollCallback polls again while it runs. */
    fun fetchModelsLabResult(id: String) {
        modelsLabTasks.add(id)
        poll(id)
    }

    fun poll(taskId: String) {
        if (taskId in modelsLabTasks) {
            val request = Request.Builder()
                .url("https://modelslab.com/api/v6/interior/fetch/$taskId")
                .post("{\"key\": \"YOUR_API_KEY\"}".toRequestBody(jsonMediaType))
                .addHeader("Content-Type", "application/json")
                .build()
            httpClient.newCall(request).enqueue(TaskPollCallback(this, taskId))
            return
        }
        val request = Request.Builder()
            .url("https://api.novita.ai/v3/async/task-result?task_id=$taskId")
            .addHeader("Authorization", "Bearer YOUR_NOVITA_API_KEY")
            .get()
            .build()
        httpClient.newCall(request).enqueue(NovitaTaskPollCallback(this, taskId))
    }
}
