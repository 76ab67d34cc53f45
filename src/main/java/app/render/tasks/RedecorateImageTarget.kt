/*
 * Receives a loaded bitmap from Glide and turns it into an asynchronous image-to-image submission.
 * The bitmap is scaled and encoded as base64 PNG. It is then placed in a hand-written JSON body
 * with the trimmed prompt, a model name from preferences and an output size chosen by mode and
 * flag. The request goes out on the host's shared HTTP client, and TaskSubmitCallback takes over
 * to read the returned task id.
 */
package app.render.tasks

import analytics.AnalyticsLogger
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.BitmapProcessor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.ByteArrayOutputStream

class RedecorateImageTarget(
    val host: GenerationClient,
    val prompt: String,
    val mode: Int,
    val flag: Boolean
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Scaling happens before encoding, so the payload carries BitmapProcessor's output rather
        // than the original resource.
        val bitmap = BitmapProcessor.scaleBitmap((resource as Bitmap))

        val w = bitmap.width
        val h = bitmap.height

        // Prompts over 1024 characters are cut to their first 1023, while a prompt of exactly 1024
        // passes unchanged.
        val promptx = if (prompt.length > 1024) prompt.substring(0, 1023) else prompt
        // Escape the prompt so quotes and line breaks keep the JSON valid
        val quotedPrompt = JSONObject.quote(promptx)
        val promptJson = quotedPrompt.substring(1, quotedPrompt.length - 1)
        // The model name can be overridden in shared preferences, and the default is used when the
        // key is absent.
        val model_name = AppPreferences.getInstance().prefs.getString("API_NOVITA_REDECORATE_MODEL_NAME", "sd3_base_medium.safetensors")
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect. NO_WRAP keeps the base64
        // on one line so it can sit inside a JSON string.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val compressedData = stream.toByteArray()
        val base64ImageString = Base64.encodeToString(compressedData, Base64.NO_WRAP)

        val defaultSize = AnalyticsLogger.defaultSize
        val defaultFlaggedSize = AnalyticsLogger.defaultFlaggedSize
        val modeOneSize = AnalyticsLogger.modeOneSize
        val modeOneFlaggedSize = AnalyticsLogger.modeOneFlaggedSize

        // Size pairs are (width, height). Mode 1 with flag picks modeOneFlaggedSize and mode 1
        // without it picks modeOneSize. Any other mode uses the default pair, flagged or not.
        val width = if(mode == 1){
            if(flag){
                modeOneFlaggedSize.first
            }else{
                modeOneSize.first
            }
        }else{
            if(flag){
                defaultFlaggedSize.first
            }else{
                defaultSize.first
            }
        }

        val height = if(mode == 1){
            if(flag){
                modeOneFlaggedSize.second
            }else{
                modeOneSize.second
            }
        }else{
            if(flag){
                defaultFlaggedSize.second
            }else{
                defaultSize.second
            }
        }

        // Values are interpolated straight into the template. Only the prompt is escaped, and
        // width and height go in as bare numbers.
        val body = """{
    "extra":
    {
        "response_image_type": "jpeg",
        "enable_nsfw_detection": false
    },
    "request":
    {
        "model_name": "$model_name",
        "image_base64": "$base64ImageString",
        "prompt": "$promptJson",
        "negative_prompt": "",
        "sd_vae": "",
        "width": $width,
        "height": $height,
        "image_num": 1,
        "steps": 35,
        "seed": -1,
        "clip_skip": 1,
        "guidance_scale": 7.5,
        "sampler_name": "DPM++ 2M Karras",
        "strength": 0.7
    }
}"""

        val requestBody = body.toRequestBody(host.jsonMediaType)
        val request = Request.Builder()
            .url("https://api.novita.ai/v3/async/img2img")
            .post(requestBody)
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer YOUR_NOVITA_API_KEY")
            .build()

        // The callback runs on the client's dispatcher thread and hands the task id it parses back
        // to the host.
        host.httpClient.newCall(request).enqueue(TaskSubmitCallback(host))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // ничего не делаем
    }
}
