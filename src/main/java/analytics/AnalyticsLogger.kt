package analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Sends the app's named events to Firebase Analytics, without parameters. Also holds the output
 * sizes (width to height) of the img2img request: mode 1 is the horizontal format, the flagged
 * pair the larger output.
 */
object AnalyticsLogger {
    @JvmField
    val defaultSize = Pair(768, 1024)
    @JvmField
    val defaultFlaggedSize = Pair(1152, 1536)
    @JvmField
    val modeOneSize = Pair(1024, 768)
    @JvmField
    val modeOneFlaggedSize = Pair(1536, 1152)

    @JvmStatic
    fun logEvent(name: String) {
        Firebase.analytics.logEvent(name, null)
    }

    @JvmStatic
    fun log(name: String) {
        logEvent(name)
    }
}
