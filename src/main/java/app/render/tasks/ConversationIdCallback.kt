/*
 * Parses a conversation-create reply the way ChatMessageCallback does, but reports through the
 * ChatRequestState's RoomCostListener with string messages only. Code 0 passes data.id to
 * onSuccess, and every failure path calls onError.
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

internal class ConversationIdCallback(private val requestState: ChatRequestState) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        AdLogger.log(e.toString())

        requestState.callback.onError(requestState.context.getString(R.string.token_expired_error))

    }

    override fun onResponse(call: Call, response: Response) {
        val result = response.body?.string()
        if (!result.isValid()) {
            requestState.callback.onError(requestState.context.getString(R.string.token_expired_error))
            return
        }

        try {
            val root = JSONObject(result)
            val code = root.optInt("code")
            if (code == 0) {
                val data = root.optJSONObject("data")
                val newConversationId = data.optString("id")

                requestState.callback.onSuccess(newConversationId)

            } else {
                val code = JSONObject(result).optInt("code")

                // The non-zero code itself is not forwarded; the listener gets an empty string.
                requestState.callback.onError("")
            }
        }  catch (ex: Exception) {
            // A missing "data" object throws at optString above and is reported here.
            requestState.callback.onError(ex.message ?: "")
            AdLogger.log(ex.toString())
        }
    }
}
