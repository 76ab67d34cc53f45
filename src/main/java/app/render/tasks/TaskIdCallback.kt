/*
 * Keeps either a GenerationClient or a CacheDirectory in one untyped owner and picks the role by
 * cast. createMarker needs the cache-directory constructor and the Callback methods need the
 * client one; calling the other kind throws ClassCastException. As a callback it reads a task id
 * from a code-0 reply and asks the client to fetch the result under the stored marker name. Other
 * outcomes go to requestApicoreVideo while apicoreVideoStarted is false, and to error code 2
 * otherwise.
 */
package app.render.tasks

import android.util.Log
import app.cache.CacheDirectory
import com.vk.valrovia.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException

// Serves either as a marker-file helper for a cache directory or as the callback of the task id request.
class TaskIdCallback : Callback {
    val owner: Any
    val createMarker: String

    constructor(owner: GenerationClient, createMarker: String) {
        this.owner = owner
        this.createMarker = createMarker
    }

    constructor(createMarker: String, cacheDirectory: CacheDirectory) {
        this.createMarker = createMarker
        this.owner = cacheDirectory
    }

    /**
     * The marker is an empty file named by createMarker inside the directory. createNewFile leaves
     * an existing file alone, and an IOException is only logged.
     */
    fun createMarker() {
        try {
            val cacheDir = (owner as CacheDirectory).directory
            val file = File(cacheDir, createMarker)
            file.createNewFile()

        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $createMarker", e)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        Log.e("TAG", e.toString())
        (owner as GenerationClient).apply {
            // While apicoreVideoStarted is false, a failure is routed to requestApicoreVideo with
            // the same marker. Once it is true, the error goes to the listener instead.
            if (!(owner as GenerationClient).apicoreVideoStarted) requestApicoreVideo(createMarker)
            else callback.onIndexResult(2, context.getString(R.string.alert_error_message), "network_Issue")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        (owner as GenerationClient).apply {
            Log.e("TAG", "success")
            // The body is read before the status check, so its text is logged even for an error
            // status.
            val responseString = response.body?.string()
            Log.e("TAG", responseString ?: "")
            if (response.isSuccessful && responseString != null) {
                try {
                    val jsonObject = JSONObject(responseString)
                    // getInt throws when code is absent, which lands in the catch and takes the
                    // same fallback path.
                    if (jsonObject.getInt("code") == 0) {
                        // optString gives an empty string rather than null for a missing id, so
                        // task_id is null only when the data object is missing.
                        val task_id = jsonObject.optJSONObject("data")?.optString("id")
                        if (task_id != null) fetchGrsResult(task_id, createMarker)
                        else
                            if (!apicoreVideoStarted) requestApicoreVideo(createMarker)
                            else callback.onIndexResult(2, context.getString(R.string.alert_error_message), "network_Issue")
                    }
                    else {
                        if (!apicoreVideoStarted) requestApicoreVideo(createMarker)
                        else callback.onIndexResult(2, context.getString(R.string.alert_error_message), "network_Issue")
                    }
                } catch (e: Exception) {
                    if (!apicoreVideoStarted) requestApicoreVideo(createMarker)
                    else callback.onIndexResult(2, context.getString(R.string.alert_error_message), "network_Issue")
                }
            } else {
                if (!apicoreVideoStarted) requestApicoreVideo(createMarker)
                else callback.onIndexResult(2, context.getString(R.string.alert_error_message), "network_Issue")
            }
        }
    }
}
