/*
 * Holds two unrelated classes. CueTimeline serves an ExoPlayer Subtitle from parallel arrays;
 * eventTimesMs must be sorted ascending, with each event's cue at the same index in cues.
 * ChatCreate3Callback handles a chat-create reply for a CozeChatClient, storing its ids and
 * starting the completion poll.
 */
package app.render.tasks

import app.util.isValid
import com.vk.valrovia.R
import java.io.IOException
import java.util.Collections
import logging.AdLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.Subtitle
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util

internal class CueTimeline(
    private val eventTimesMs: LongArray,
    private val cues: Array<Cue>,
) : Subtitle {

    override fun getCues(timeUs: Long): List<Cue> {
        // Inclusive floor search finds the last event at or before timeUs. Example: times [0,
        // 1000, 2000] and timeUs 1500 give index 1. A timeUs below the first time gives -1 and no
        // cues.
        val index = Util.binarySearchFloor(eventTimesMs, timeUs, true, false)
        return if (index == -1 || cues[index] === Cue.EMPTY) {
            Collections.emptyList()
        } else {
            listOf(cues[index])
        }
    }

    override fun getEventTimeCount(): Int {
        return eventTimesMs.size
    }

    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0 && index < eventTimesMs.size)
        return eventTimesMs[index]
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        // Strict ceiling search finds the first event after timeUs, e.g. index 2 for timeUs 1000
        // in [0, 1000, 2000]. Past the last event it returns the size, which is mapped to -1.
        val index = Util.binarySearchCeil(eventTimesMs, timeUs, false, false)
        return if (index < eventTimesMs.size) index else -1
    }

}


internal class ChatCreate3Callback(
    private val message: String,
    private val client: CozeChatClient,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        AdLogger.log(e.toString())
        client.listener.onError(3, client.activity.getString(R.string.token_expired_error))
    }

    override fun onResponse(call: Call, response: Response) {
        val result = response.body?.string()

        AdLogger.log("3- " + result)

        if (!result.isValid()) {
            client.listener.onError(3, client.activity.getString(R.string.token_expired_error))
            return
        }

        // Any occurrence of "4016" in the raw body is reported under that code with the original
        // message, before any JSON parsing.
        if (result?.contains("4016") == true) {
            client.listener.onError(4016, message)
            return
        }

        try {
            val root = JSONObject(result)
            val data = root.optJSONObject("data")
            client.conversationId = data.optString("conversation_id")
            client.chatId = data.optString("id")
            client.waitForCompletion()
        } catch (ex: Exception) {
            AdLogger.log(ex.toString())
            client.listener.onError(3, client.activity.getString(R.string.token_expired_error))
        }
    }
}
