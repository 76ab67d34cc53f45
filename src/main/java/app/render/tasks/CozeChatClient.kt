/*
 * Runs one question-and-answer exchange with the Coze chat API as a chain of asynchronous OkHttp
 * requests. getChatId's reply reaches the listener through ChatMessageCallback. sendMessage starts
 * a chat and stores conversationId and chatId. waitForCompletion reads those fields to poll the
 * chat until it finishes. loadMessages then reads the same fields and delivers the answer and
 * follow-up suggestions to listener.onSuccess. Failures go to listener.onError, mostly as code 3
 * with the token-expired text. API errors from sendMessage and loadMessages carry the server's
 * code and msg.
 */
package app.render.tasks

import app.util.isValid
import com.vk.valrovia.R
import com.vk.valrovia.ui.AIExpertChatActivity
import com.vk.valrovia.util.AppPreferences
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import logging.AdLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import com.vk.valrovia.net.ServiceRedirect
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class CozeChatClient {
    /**
     * Both lateinit fields are set in the constructor, so they are ready before any request
     * callback uses them.
     */
    lateinit var listener: AIExpertChatActivity.ChatErrorCallback
    lateinit var activity: AIExpertChatActivity
    /**
     * Set from a chat-create response before polling, then read into the retrieve and message-list
     * URLs, where a null is written as the text "null".
     */
    var conversationId: String? = null
    var chatId: String? = null

    constructor(activity: AIExpertChatActivity, listener: AIExpertChatActivity.ChatErrorCallback) {
        this.activity = activity
        this.listener = listener
    }

    /**
     * Builds a new client per request with 160-second timeouts and the ServiceRedirect
     * interceptor; loadMessages and waitForCompletion build the same configuration inline.
     */
    private fun client() = OkHttpClient().newBuilder()
        .readTimeout(160, TimeUnit.SECONDS)
        .connectTimeout(160, TimeUnit.SECONDS)
        .writeTimeout(160, TimeUnit.SECONDS)
        .addInterceptor(ServiceRedirect)
        .build()

    /**
     * Opens the conversation for the opening question; ChatMessageCallback hands its id to the listener's
     * onNewConversation, which sends the question with sendMessage.
     */
    fun getChatId(question: String) {
        AdLogger.log("new conversation for: $question")
        // The token is read from AppPreferences each time a request is built, so a refreshed token
        // applies to the next call.
        val request = Request.Builder()
            .url("https://api.coze.com/v1/conversation/create")
            .post("{}".toRequestBody("application/json".toMediaType()))
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer ${AppPreferences.getInstance().getCozeToken()}")
            .build()
        // The reply is handled by ChatMessageCallback on an OkHttp dispatcher thread, not the UI
        // thread.
        client().newCall(request).enqueue(ChatMessageCallback(this))
    }

    /** Starts a chat on the conversation for the question, then waits for its completion and loads the answer. */
    fun sendMessage(question: String, conversationId: String) {
        val message = JSONObject().put("role", "user").put("content", question).put("content_type", "text")
        // user_id is the device's ANDROID_ID, or empty when that is null. The chat is requested
        // without streaming and with history saved.
        val body = JSONObject().put("bot_id", "YOUR_COZE_BOT_ID")
            .put("user_id", android.provider.Settings.Secure.getString(activity.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: "")
            .put("stream", false).put("auto_save_history", true)
            .put("additional_messages", JSONArray().put(message))
        val request = Request.Builder()
            .url("https://api.coze.com/v3/chat?conversation_id=$conversationId")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer ${AppPreferences.getInstance().getCozeToken()}")
            .build()
        client().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AdLogger.log(e.toString())
                listener.onError(3, activity.getString(R.string.token_expired_error))
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.body?.string()
                AdLogger.log("3- $result")
                try {
                    // A null body becomes an empty string, which JSONObject rejects, so the catch
                    // reports it as code 3.
                    val root = JSONObject(result ?: "")
                    val data = root.optJSONObject("data")
                    if (root.optInt("code") == 0 && data != null) {
                        // Keeps the argument's conversation id when the reply lacks
                        // conversation_id.
                        this@CozeChatClient.conversationId = data.optString("conversation_id", conversationId)
                        chatId = data.optString("id")
                        // Both ids must be stored before polling starts, since the retrieve URL is
                        // built from them.
                        waitForCompletion()
                    } else {
                        // API errors forward the server's code and msg unchanged.
                        listener.onError(root.optInt("code"), root.optString("msg"))
                    }
                } catch (ex: Exception) {
                    listener.onError(3, activity.getString(R.string.token_expired_error))
                }
            }
        })
    }

    /**
     * Fetches the chat's messages once waitForCompletion has seen status "completed", using the
     * stored conversationId and chatId.
     */
    fun loadMessages() {
        val client = OkHttpClient().newBuilder()
            .readTimeout(160, TimeUnit.SECONDS)
            .connectTimeout(160, TimeUnit.SECONDS)
            .writeTimeout(160, TimeUnit.SECONDS)
            .addInterceptor(ServiceRedirect)
            .build()

        val request = Request.Builder()
            .url("https://api.coze.com/v3/chat/message/list?conversation_id=${conversationId}&chat_id=${chatId}")
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer ${AppPreferences.getInstance().getCozeToken()}")
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AdLogger.log(e.toString())
                listener.onError(
                    3,
                    activity.getString(R.string.token_expired_error)
                )
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.body?.string()

                AdLogger.log("1- $result")

                if (!result.isValid()) {
                    listener.onError(
                        3,
                        activity.getString(R.string.token_expired_error)
                    )
                    return
                }

                try {
                    val root = JSONObject(result)
                    val code = root.optInt("code")
                    if (code == 0) {
                        // Scans all entries: a later "answer" overwrites an earlier one, and every
                        // "follow_up" is kept in order. Example: [answer "A", follow_up "F1",
                        // follow_up "F2"] gives onSuccess("A", ["F1", "F2"]). With no answer the
                        // text stays empty.
                        var answer: String =  ""
                        val arr: MutableList<String> = ArrayList()

                        // A missing "data" array throws at length() and is reported as code 3.
                        val dataArray = root.optJSONArray("data")
                        for (i in 0 until dataArray.length()) {
                            val obj = dataArray.getJSONObject(i)
                            if (obj.optString("type") == "answer") {
                                answer = obj.getString("content")
                            } else if (obj.optString("type") == "follow_up") {
                                arr.add(obj.getString("content"))
                            }
                        }

                        listener.onSuccess(answer, arr)
                    } else {
                        listener.onError(code, root.optString("msg"))
                    }

                } catch (ex: Exception) {
                    AdLogger.log(ex.toString())
                    listener.onError(3, activity.getString(R.string.token_expired_error))
                }
            }
        })
    }

    /**
     * Polls the chat's status. The next poll is enqueued from the response callback, so repeated
     * polling does not grow the call stack.
     */
    fun waitForCompletion() {
        val client = OkHttpClient().newBuilder()
            .readTimeout(160, TimeUnit.SECONDS)
            .connectTimeout(160, TimeUnit.SECONDS)
            .writeTimeout(160, TimeUnit.SECONDS)
            .addInterceptor(ServiceRedirect)
            .build()

        val request = Request.Builder()
            .url("https://api.coze.com/v3/chat/retrieve?conversation_id=${conversationId}&chat_id=${chatId}")
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer ${AppPreferences.getInstance().getCozeToken()}")
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AdLogger.log(e.toString())
                listener.onError(
                    3,
                    activity.getString(R.string.token_expired_error)
                )
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.body?.string()

                AdLogger.log("2- " + result)

                if (!result.isValid()) {
                    listener.onError(
                        3,
                        activity.getString(R.string.token_expired_error)
                    )
                    return
                }

                try {
                    val root = JSONObject(result)
                    val data = root.optJSONObject("data")
                    // A missing "data" object throws here and is reported as code 3.
                    val status = data.optString("status")
                    // A failed or canceled chat is reported; any other status but "completed" polls
                    // again at once, with no delay between requests.
                    if (status == "failed" || status == "canceled") {
                        listener.onError(3, activity.getString(R.string.token_expired_error))
                    } else if (status != "completed") {
                        waitForCompletion()
                    } else {
                        // Only a completed chat moves on to loading its messages.
                        loadMessages()
                    }
                } catch (ex: Exception) {
                    AdLogger.log(ex.toString())
                    listener.onError(3, activity.getString(R.string.token_expired_error))
                }
            }
        })
    }

}
