/*
 * Gathers several unrelated callbacks into one object: it pads a view by the system bar insets,
 * accepts ID3 frames by their id, turns on topics observation once a feature check reports
 * enabled, and does nothing when a reward is unavailable. Its companion holds static string, log
 * and map helpers that other code calls directly. The class has no fields, so its callbacks share
 * no state and may be invoked in any order.
 */
package app.valrovia.listener

import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.fenvalin.manager.FenvaLinManager
import com.facebook.appevents.gps.topics.GpsTopicsManager
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.util.ListenerSet
import com.facebook.internal.FeatureManager
import guard.ReflectionGuard
import java.util.HashMap

class CallbackHelper : FenvaLinManager.RewardShowFallbackListener, OnApplyWindowInsetsListener, Id3Decoder.FramePredicate,
    FeatureManager.Callback, ListenerSet.Event<AnalyticsListener> {

    companion object {
        /**
         * Appends text and then c to the caller's builder and returns its whole contents, so the
         * builder keeps growing across calls; e.g. a builder holding "a" with text "b" and c ','
         * returns "ab,".
         */
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, text: String, c: Char): String {
            builder.append(text)
            builder.append(c)
            return builder.toString()
        }

        /**
         * Logs message followed by value at warn level; e.g. "count=" and 3 give "count=3" under
         * tag.
         */
        @JvmStatic
        fun logWarning(value: Int, message: String, tag: String) {
            Log.w(tag, StringBuilder(message).append(value).toString())
        }

        /**
         * Puts both entries in order, so if the two keys are equal the second value replaces the
         * first.
         */
        @JvmStatic
        fun putPair(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }

        /**
         * Same message-then-value format as logWarning, written at debug level.
         */
        @JvmStatic
        fun logDebug(value: Int, message: String, tag: String) {
            Log.d(tag, StringBuilder(message).append(value).toString())
        }
    }

    /**
     * Replaces any padding the view had with the system bar insets, and returns the insets
     * unconsumed so child views still receive them.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }

    override fun onRewardUnavailable() {
        // Nothing to do
    }

    // Matches COMM or MLLT frame ids; for major version 2 the fourth character is not checked
    override fun evaluate(version: Int, c0: Int, c1: Int, c2: Int, c3: Int): Boolean {
        return c0 == 67 && c1 == 79 && c2 == 77 && (c3 == 77 || version == 2)
                || c0 == 77 && c1 == 76 && c2 == 76 && (c3 == 84 || version == 2)
    }

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            // The flag is set only when the feature is enabled. Any Throwable is passed to
            // ReflectionGuard.handleFailure and not rethrown.
            if (!ReflectionGuard.isBlocked(GpsTopicsManager::class.java)) {
                try {
                    GpsTopicsManager.enableTopicsObservation()
                } catch (e: Throwable) {
                    ReflectionGuard.handleFailure(GpsTopicsManager::class.java, e)
                }
            }
        }
    }

    override fun invoke(listener: AnalyticsListener) {
        listener.javaClass
    }
}
