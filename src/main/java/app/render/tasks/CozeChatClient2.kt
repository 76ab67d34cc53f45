/*
 * Sends one non-streaming chat query over HTTP and returns the reply as a (text, isError) pair.
 * sendPrompt builds a client, takes a user id from the device, assembles the JSON body by hand and
 * enqueues the call. The nested callback then parses the response on OkHttp's background thread
 * and calls the lambda from there. The token stored in AppPreferences authorizes the request, and
 * the activity is used only for its content resolver.
 */
package app.render.tasks

import app.util.isValid
import android.provider.Settings
import android.util.Log
import app.strings.StringUtils
import app.strings.removeLanguageTag
import com.vk.valrovia.ui.BaseActivity
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DeviceIdUtil
import logging.AdLogger
import com.vk.valrovia.net.ServiceRedirect
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

class CozeChatClient2 (val activity: BaseActivity<*>){
    /**
     * Receives (text, isError). isError is true for a transport error, an invalid token, a parse
     * failure, a nonzero code or a first message that is not an answer.
     */
    private class CozeChatCallback(private val callback: (String, Boolean) -> Unit) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            AdLogger.log(e.toString())
            callback( e.toString(), true)
        }

        override fun onResponse(call: Call, response: Response) {
            // body.string() reads and closes the body and can be consumed only once, so the text
            // is kept here for both the log and the parse.
            val responseData = response.body?.string()
            AdLogger.log(responseData ?: "")

            // isValid is applied to the nullable text, and a response it rejects is reported as an
            // expired token instead of being parsed.
            if(!responseData.isValid()) {
                callback( "Token expired", true )
                return
            }

            try {
                val jsonObject = JSONObject(responseData)
                val code = jsonObject.optInt("code")
                // When code is not 0 or the first message is not of type "answer", the callback
                // receives the JSON as an error.
                if (code == 0) {
                    val messages = jsonObject.optJSONArray("messages")
                    // Only the first message is read. A missing or empty messages array throws
                    // here and ends in the outer catch as an error.
                    val messageObject = messages.getJSONObject(0)
                    val type = messageObject.optString("type")

                    if (type == "answer") {
                        try {
                            var content = messageObject.getString("content")
                            // Triple-backtick fences are stripped before removeLanguageTag runs
                            // with "json", so a fenced reply reaches the caller without its fence
                            // markers.
                            content = StringUtils.replaceText(content, "```", "")
                            content = removeLanguageTag(content, "json")
                            Log.e("INS", "ANSWER - $content")
                            callback(content, false)
                        } catch (e: Exception) {
                            Log.e("INS", "ERROR - $e")
                            callback( e.toString(), true)
                        }

                    } else {
                        callback(messageObject.toString(), true)
                    }
                } else {
                    callback(jsonObject.toString(), true)
                }
            } catch (e: Exception) {
                Log.e("INS", "ERROR - $e")
                callback( e.toString(), true)
                AdLogger.log(e.toString())
            }
        }
    }
    fun sendPrompt(prompt: String, callback: (String, Boolean) -> Unit) {
        // Each call builds its own client with 160-second connect, read and write timeouts, and
        // the ServiceRedirect interceptor sees every request it sends.
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .connectTimeout(160, TimeUnit.SECONDS)
            .readTimeout(160, TimeUnit.SECONDS)
            .writeTimeout(160, TimeUnit.SECONDS)
            .addInterceptor(ServiceRedirect)
            .build()

        val mediaType = "application/json".toMediaTypeOrNull()
        var deviceId = Settings.Secure.getString(
            activity.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // The user field is the ANDROID_ID, with DeviceIdUtil's id used when that one is empty.
        if (deviceId.isEmpty()) {
            deviceId = DeviceIdUtil.deviceId
        }
        // Escape the prompt so quotes and line breaks keep the JSON valid
        val quotedPrompt = JSONObject.quote(prompt)
        // The body is joined from string pieces rather than built as a JSONObject. quote() wraps
        // its result in quotes, so the substring drops the first and last characters and keeps
        // only the escaped inside: He said "hi" becomes He said \"hi\".
        val body = arrayOf(
            "{\n    \"bot_id\": \"YOUR_COZE_BOT_ID\",\n    \"user\": \"",
            deviceId,
            "\",\n    \"query\": \"",
            quotedPrompt.substring(1, quotedPrompt.length - 1),
            "\",\n    \"stream\": false\n}"
        ).joinToString("")
            .toRequestBody(mediaType)

        val request = Request.Builder()
            .url("https://api.coze.com/open_api/v2/chat")
            .post(body)
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer ${AppPreferences.getInstance().cozeToken}")
            .build()

        // enqueue returns at once, and the outcome arrives later through CozeChatCallback.
        okHttpClient.newCall(request).enqueue(CozeChatCallback(callback))
    }
}
