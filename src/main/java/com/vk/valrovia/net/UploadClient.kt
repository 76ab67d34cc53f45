/*
 * Reads the photo bytes, wraps them as a base64 JPEG data URI inside a JSON body, and posts it
 * asynchronously. The reply then reaches the listener either as the first URL of its output array
 * or as an error code and message. A missing photo fails before any request is made.
 */
package com.vk.valrovia.net

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Uploads the user's photo (a file path, else a content Uri) before a generation that takes the photo by its address:
 * ModelsLab turns the image data into a URL, which the listener gets.
 */
class UploadClient(val context: Context, val listener: UploadListener) {
    /**
     * One client per UploadClient, so the 120-second connect, read and write limits apply to its
     * every call, and ServiceRedirect may reroute it.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(120L, TimeUnit.SECONDS)
        .readTimeout(120L, TimeUnit.SECONDS)
        .writeTimeout(120L, TimeUnit.SECONDS)
        .addInterceptor(ServiceRedirect)
        .build()

    fun uploadImage(path: String?, uri: Uri?) {
        val bytes = try {
            // An existing file wins. A null or missing path falls back to the Uri, and a null Uri
            // or null stream leaves bytes null.
            if (path != null && File(path).exists()) File(path).readBytes()
            else uri?.let { context.contentResolver.openInputStream(it)?.use { stream -> stream.readBytes() } }
        } catch (e: IOException) {
            null
        }
        if (bytes == null) {
            listener.fail(-1, "no photo to upload")
            return
        }
        val body = JSONObject().put("key", "YOUR_API_KEY")
            .put("base64_string", "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP))
        val request = Request.Builder()
            .url("https://modelslab.com/api/v6/base64_to_url")
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .addHeader("Content-Type", "application/json")
            .build()
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, so listeners
        // touching views must switch threads.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.fail(-1, e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.body?.string() ?: ""
                try {
                    val json = JSONObject(text)
                    val output = json.optJSONArray("output")
                    // All conditions must hold; for example, a 200 reply with status "error" or an
                    // empty output still fails with its message.
                    if (response.isSuccessful && json.optString("status") == "success" && output != null && output.length() > 0) {
                        listener.success(output.getString(0), null, null)
                    } else {
                        listener.fail(response.code, json.optString("message", text))
                    }
                } catch (e: Exception) {
                    // Reached when the body is not JSON, and the raw text is passed on.
                    listener.fail(response.code, text)
                }
            }
        })
    }
}
