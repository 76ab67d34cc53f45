/*
 * ImageProcessor combines one instance method, which shortens long stack traces, with a companion
 * of static helpers. The helpers cover span replacement, array copy and fill, typeface loading
 * from a TypedArray, a time-gated rate popup and degree-to-radian conversion. The array helpers
 * are thin wrappers over System.arraycopy and Arrays.fill, so they throw whatever those throw on
 * bad ranges. The only state they touch is the default shared preferences read by showRatePopup.
 * The agent and listener callbacks other than trimStackTrace do nothing.
 */
package app.picker

import capture.CaptureNode
import tracing.AgentListener
import agent.AgentPlugin
import coverage.SessionInfo
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.StyleableRes
import com.vk.valrovia.ui.BaseActivity
import org.jacoco.agent.rt.internal_8ff85ea.core.runtime.AgentOptions
import analytics.AnalyticsLogger
import androidx.core.content.res.ResourcesCompat
import com.lxj.xpopup.core.PopupInfo
import java.util.Arrays
import kotlin.math.PI

open class ImageProcessor : AgentPlugin, AgentListener {

    companion object {
        @JvmStatic
        fun SpannableStringBuilder.replaceSpan(span: Any, start: Int, end: Int) {
            // getSpans returns every span of the same class that overlaps the range. Only spans
            // with exactly these bounds and exclusive-exclusive flags are removed. For a StyleSpan
            // set on 2..5, an old one on 2..5 is dropped, while one on 2..6 stays alongside the
            // new span.
            val oldSpans = getSpans(start, end, span.javaClass)
            for (it in oldSpans) {
                if (getSpanStart(it) == start && getSpanEnd(it) == end && getSpanFlags(it) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    removeSpan(it)
                }
            }
            setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun <T> Array<out T>.toList(): List<T> {
            // asList returns a list backed by the array, so later writes to the array show through
            // it.
            return asList()
        }

        @JvmStatic
        fun ByteArray.copyInto(
            destination: ByteArray,
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int,
        ) {
            // The length copied is endIndex - startIndex. For example, startIndex 2 and endIndex 6
            // copy four bytes into destination starting at destinationOffset. A range past either
            // array, or endIndex below startIndex, throws IndexOutOfBoundsException.
            System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun <T> Array<out T>.copyInto(
            destination: Array<in T>,
            destinationOffset: Int = 0,
            startIndex: Int = 0,
            endIndex: Int = size
        ) {
            // With the defaults, the whole array goes to the start of destination. Incompatible
            // element types throw ArrayStoreException.
            System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun checkRangeIndexes(toIndex: Int, size: Int) {
            // Only the upper bound is checked, and toIndex is exclusive. With size 5, toIndex 5
            // passes and toIndex 6 throws.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun <T> Array<T>.fill(element: T, fromIndex: Int, toIndex: Int) {
            // Arrays.fill throws IllegalArgumentException when fromIndex > toIndex and
            // ArrayIndexOutOfBoundsException when the range leaves the array.
            Arrays.fill(this, fromIndex, toIndex, element)
        }

        @JvmStatic
        fun Array<Any?>.fillAll(element: CaptureNode) {
            // Every slot receives the same node reference, not a copy.
            fill(element, 0, size)
        }

        @JvmStatic
        fun TypedArray.loadTypeface(
            context: Context,
            @StyleableRes fontFamilyResId: Int,
            defaultReturnValue: Typeface,
        ): Typeface {
            // An undefined attribute yields -1 and therefore the default typeface. The !! throws
            // NullPointerException if getFont returns null.
            return getResourceId(fontFamilyResId, /*INVALID_RESOURCE_ID*/ -1)
                .let { resId ->
                    when {
                        resId >= 0 -> ResourcesCompat.getFont(context, resId)!!
                        else -> defaultReturnValue
                    }
                }
        }

        /**
         * Shows the rate popup once at least 48 hours have passed since the time stored
         * under KEY_RATE_STAR_TIME, unless that stored time is -1.
         *
         * @param callerActivity Used to access the default shared preferences. It is also
         * where the [RatePopup] is created.
         * @param isApplicationStarted When `false`, a stored time of 0 keeps the popup hidden.
         */
        @JvmStatic
        fun showRatePopup(callerActivity: BaseActivity<*>, isApplicationStarted: Boolean) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(callerActivity)
            // A missing key reads as 0.
            val firstRateStarTime = preferences.getLong("KEY_RATE_STAR_TIME", 0)
            // A stored time of 0 only lets the popup through when the app reports itself as
            // started.
            val startUse = isApplicationStarted || firstRateStarTime != 0L
            val startTime = firstRateStarTime != -1L
            // 1000 * 60 * 60 * 48 is 172,800,000 ms, which fits in an Int. With a stored 0, the
            // difference is the full current epoch time, so the check passes at once.
            val rateTime = System.currentTimeMillis() - firstRateStarTime >= 1000 * 60 * 60 * 48
            if (startUse && startTime && rateTime) {
                // The popup can be closed neither by touching outside it nor by the back key.
                PopupInfo().apply {
                    isDismissOnTouchOutside = false
                    isDismissOnBackPressed = false
                }.let {
                    val callback = RateStarCallback(preferences, callerActivity)
                    RatePopup(callerActivity).apply {
                        this.callback = callback
                        popupInfo = it
                    }.show()
                }
                // The event is logged only when the popup was actually shown.
                AnalyticsLogger.logEvent("ShowRatePopup")
            }
        }

        @JvmStatic
        fun Float.degreesToRadians() = this / 360 * 2 * PI.toFloat()
    }

    /**
     * A trace of 1024 frames or fewer comes back as the same array. A longer one is replaced by a
     * new 1024-slot array. With 3000 frames, frames 0..511 and 2488..2999 are kept and the middle
     * is dropped.
     */
    override fun trimStackTrace(_result: Array<StackTraceElement?>): Array<StackTraceElement?> {
        val max = 1024
        if (_result.size <= max) return _result
        // Keeps the first and the last 512 frames of an over-long trace.
        val trimmed = arrayOfNulls<StackTraceElement>(max)
        System.arraycopy(_result, 0, trimmed, 0, 512)
        System.arraycopy(_result, _result.size - 512, trimmed, 512, 512)
        return trimmed
    }

    override fun configure(agentOptions: AgentOptions, sessionInfo: SessionInfo): Unit = Unit
    override fun onStart(): Unit = Unit
    override fun shutdown(): Unit = Unit
}
