/*
 * Handles the reply to a Coze conversation-create request for a CozeChatClient. A body with code 0
 * yields data.id, which goes to the listener's onNewConversation. A non-zero code is forwarded
 * with an empty message.
 */
package app.render.tasks

import app.util.isValid
import com.vk.valrovia.R
import java.io.IOException
import logging.AdLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class ChatMessageCallback(private val client: CozeChatClient) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        AdLogger.log(e.toString())
        // Every transport failure maps to code 3 with the token-expired text, whatever the
        // IOException was.
        client.listener.onError(3, client.activity.getString(R.string.token_expired_error))
    }

    override fun onResponse(call: Call, response: Response) {
        val result = response.body?.string()

        AdLogger.log("4- " + result)

        if (!result.isValid()) {
            client.listener.onError(3, client.activity.getString(R.string.token_expired_error))
            return
        }

        try {
            val root = JSONObject(result)

            val code = root.optInt("code")
            if (code == 0) {
                val data = root.optJSONObject("data")
                // Without a "data" object this call throws, and the catch below reports it as code
                // -1.
                val newConversationId = data.optString("id")

                client.listener.onNewConversation(newConversationId)

            } else {
                val code = JSONObject(result).optInt("code")

                client.listener.onError(code, "")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            client.listener.onError(-1, ex.message ?: "")
            AdLogger.log(ex.toString())
        }

    }

}
