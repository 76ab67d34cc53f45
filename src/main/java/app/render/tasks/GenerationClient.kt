package app.render.tasks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.preference.PreferenceManager
import android.util.Base64
import analytics.AnalyticsLogger
import app.callback.JsonResultListener
import com.vk.valrovia.R
import com.vk.valrovia.net.ServiceRedirect
import com.vk.valrovia.util.BitmapProcessor
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The callbacks of app/render/tasks name the client RenderTask. */
typealias RenderTask = GenerationClient

/**
 * Image generation client (Novita img2img and txt2img, ModelsLab interior jobs, with task polling). The listener hears
 * each result: onIndexResult for failures, onSizeResult with an uploaded photo's address, onJsonArray with the result URL.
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

    /**
     * The room video (RoomVideoRequestRunnable): the photo and the GRS_AI_MODEL model sent to the video service at
     * GRS_AI_END; TaskIdCallback reads the task id, whose status fetchGrsResult polls.
     */
    fun submitRoomVideo(path: String?, uri: Uri?) {
        val image = photoBase64(path, uri)
            ?: return listener.onIndexResult(3, context.getString(R.string.alert_error_message), "parser_error")
        val settings = PreferenceManager.getDefaultSharedPreferences(context)
        val end = settings.getString("GRS_AI_END", "") ?: ""
        if (end.isEmpty()) return listener.onIndexResult(3, context.getString(R.string.alert_error_message), "parser_error")
        val body = JSONObject().put("model", settings.getString("GRS_AI_MODEL", "")).put("image_base64", image)
        val request = Request.Builder().url(end).post(body.toString().toRequestBody(jsonMediaType)).build()
        httpClient.newCall(request).enqueue(TaskIdCallback(this, end))
    }

    /**
     * The room video's polls (UploadResultListener, TaskIdCallback, fetchGrsResult): each asks the
     * address its caller gives. canRetry/canRetryStatus turn true once that poll has been sent more than once; their
     * callbacks then show a failure instead of asking again, so a first ask that fails is asked once more.
     */
    private var videoPolls = 0
    private var statusPolls = 0
    val canRetry get() = videoPolls > 1
    val canRetryStatus get() = statusPolls > 1
    var apicoreVideoStarted = false

    /** VideoTaskPollCallback reads the video's status and address and asks again while it is in progress. */
    fun requestVideoPoll(url: String) {
        videoPolls++
        httpClient.newCall(Request.Builder().url(url).get().build()).enqueue(VideoTaskPollCallback(this, url, url))
    }

    /** StatusPollCallback reads the job's status and result address and asks again while it runs. */
    fun requestStatusPoll(url: String, jobId: String = url) {
        statusPolls++
        httpClient.newCall(Request.Builder().url(url).get().build()).enqueue(StatusPollCallback(this, url, jobId))
    }

    /** TaskIdCallback's fallback, taken once: the video poll of the address it holds. */
    fun requestApicoreVideo(url: String) {
        apicoreVideoStarted = true
        requestVideoPoll(url)
    }

    /** The task id that TaskIdCallback read, its status asked under the service's address that it holds. */
    fun fetchGrsResult(taskId: String, url: String) = requestStatusPoll("$url/$taskId", taskId)

    /** DataResponseCallback's answer: its data is the result's address. */
    fun handleData(data: String, taskId: String) = JsonResultListener.JsonResultHelper.sendJsonResult(listener, data)

    /** A photo given by its address (an upload's or an earlier result's) redesigned by ModelsLab's interior job. */
    fun submitImage(imageUrl: String, prompt: String, isApiCoreFirst: Boolean) =
        submitGeneration(imageUrl, prompt, "16:9", isApiCoreFirst, false)

    /** Several new rooms from text (TextToImage's multiple designs); mode 1 is horizontal, flag the larger size. */
    fun submitImage(prompt: String, mode: Int, negativePrompt: String?, flag: Boolean) =
        submitNovita("txt2img", null, prompt, negativePrompt, mode, flag, "API_NOVITA_NEW_ROOM_MODEL_NAME")

    /** A new room from text; orientation 1 is horizontal. */
    fun submitTextToImage(prompt: String, orientation: Int, negativePrompt: String?, isApiCoreFirst: Boolean) =
        submitNovita("txt2img", null, prompt, negativePrompt, orientation, false, "API_NOVITA_NEW_ROOM_MODEL_NAME")

    /** The user's photo (a file path, else a content Uri) redecorated by Novita's img2img; orientation 1 is horizontal, hd the larger size. */
    fun submitMission(path: String?, uri: Uri?, prompt: String?, negativePrompt: String?, orientation: Int, isApiCoreFirst: Boolean, hd: Boolean = false) {
        val image = photoBase64(path, uri)
            ?: return listener.onIndexResult(3, context.getString(R.string.alert_error_message), "parser_error")
        submitNovita("img2img", image, prompt ?: "", negativePrompt, orientation, hd, "API_NOVITA_FAST_GO_REDECORATE_MODEL_NAME")
    }

    /** The user's photo (a file path, else a content Uri), scaled, as base64 PNG; null when it can't be read. */
    private fun photoBase64(path: String?, uri: Uri?): String? {
        val bitmap = try {
            if (path != null && File(path).exists()) BitmapFactory.decodeFile(path)
            else uri?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        } catch (e: Exception) {
            null
        } ?: return null
        val png = ByteArrayOutputStream()
        BitmapProcessor.scaleBitmap(bitmap).compress(Bitmap.CompressFormat.PNG, 100, png)
        return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * An uploaded photo redesigned by the prompt (ModelsLab interior); SubmitMissionCallback fetches the job until done.
     * ratio is "9:16" or "16:9"; setPaint marks a cleanup or paint job, whose prompt already says what to keep; hd asks
     * for the larger size.
     */
    fun submitGeneration(imageUrl: String, prompt: String, ratio: String, apiCoreFirst: Boolean, setPaint: Boolean, hd: Boolean = false) {
        val size = if (ratio == "16:9") {
            if (hd) AnalyticsLogger.modeOneFlaggedSize else AnalyticsLogger.modeOneSize
        } else if (hd) AnalyticsLogger.defaultFlaggedSize else AnalyticsLogger.defaultSize
        val body = JSONObject().put("key", "YOUR_API_KEY").put("init_image", imageUrl).put("prompt", prompt)
            .put("width", size.first).put("height", size.second)
            .put("num_inference_steps", 21).put("guidance_scale", 7)
        if (setPaint) body.put("strength", 0.9)
        val request = Request.Builder()
            .url("https://modelslab.com/api/v5/interior")
            .post(body.toString().toRequestBody(jsonMediaType))
            .addHeader("Content-Type", "application/json")
            .build()
        httpClient.newCall(request).enqueue(SubmitMissionCallback(this))
    }

    /** Novita img2img (with image) or txt2img; TaskSubmitCallback reads the task id and polls for the result. */
    private fun submitNovita(kind: String, image: String?, prompt: String, negativePrompt: String?, mode: Int, flag: Boolean, modelKey: String) {
        val size = if (mode == 1) {
            if (flag) AnalyticsLogger.modeOneFlaggedSize else AnalyticsLogger.modeOneSize
        } else {
            if (flag) AnalyticsLogger.defaultFlaggedSize else AnalyticsLogger.defaultSize
        }
        val model = PreferenceManager.getDefaultSharedPreferences(context).getString(modelKey, null)
            .takeUnless { it.isNullOrEmpty() } ?: "sd3_base_medium.safetensors"
        val request = JSONObject().put("model_name", model)
            .put("prompt", if (prompt.length > 1024) prompt.substring(0, 1023) else prompt)
            .put("negative_prompt", negativePrompt ?: "").put("width", size.first).put("height", size.second)
            .put("image_num", 1).put("steps", 35).put("seed", -1).put("guidance_scale", 7.5)
            .put("sampler_name", "DPM++ 2M Karras")
        if (image != null) request.put("image_base64", image).put("strength", 0.7)
        val body = JSONObject().put("extra", JSONObject().put("response_image_type", "jpeg")).put("request", request)
        val call = Request.Builder()
            .url("https://api.novita.ai/v3/async/$kind")
            .post(body.toString().toRequestBody(jsonMediaType))
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer YOUR_NOVITA_API_KEY")
            .build()
        httpClient.newCall(call).enqueue(TaskSubmitCallback(this))
    }

    companion object {
        /** Photos go to Novita as image data (RedecorateImageTarget) rather than by address to ModelsLab. */
        @JvmStatic
        fun shouldUploadBitmap(): Boolean = true
    }
}
