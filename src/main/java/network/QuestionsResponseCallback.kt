/*
 * Parses the chat service's reply into expert questions for PromptClient's listener. The first
 * "answer" message's content is cut down to its JSON object, and Gson reads that object as
 * GetPromptResponse. A network failure, a reply with no answer message, and any parse error all
 * end in onError with the same token_expired_error text.
 */
package network

import api.PromptClient
import com.google.gson.Gson
import com.vk.valrovia.R
import com.vk.valrovia.data.prompts.GetPromptResponse
import java.io.IOException
import logging.AdLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/** Reads the bot's answer (open_api/v2/chat) to the request for questions: the JSON object in its "answer" message. */
class QuestionsResponseCallback(private val client: PromptClient) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        AdLogger.log(e.toString())
        client.listener.onError(client.context.getString(R.string.token_expired_error))
    }

    override fun onResponse(call: Call, response: Response) {
        // A missing body becomes "", which JSONObject rejects, so that case ends in the catch
        // below.
        val result = response.body?.string() ?: ""
        try {
            val messages = JSONObject(result).getJSONArray("messages")
            for (i in 0 until messages.length()) {
                val message = messages.getJSONObject(i)
                if (message.optString("type") == "answer") {
                    val content = message.getString("content")
                    // Keeps only the span from the first '{' to the last '}', so any text the bot
                    // writes around the object is dropped before Gson reads it.
                    val json = content.substring(content.indexOf('{'), content.lastIndexOf('}') + 1)
                    client.listener.onQuestions(Gson().fromJson(json, GetPromptResponse::class.java))
                    // Only the first answer message is used; any later ones are ignored.
                    return
                }
            }
            client.listener.onError(client.context.getString(R.string.token_expired_error))
        } catch (e: Exception) {
            AdLogger.log(e.toString())
            client.listener.onError(client.context.getString(R.string.token_expired_error))
        }
    }
}
