/*
 * Holds one adapter class and a set of static helpers. EventBusLogger returns
 * SystemClock.elapsedRealtime as its clock and has two callbacks that do nothing. It also acts as
 * an EventBus logger that maps java.util.logging levels to Log priorities and prints under the tag
 * "EventBus". Its companion adds helpers that read TypedArray colors, parse dash-array strings
 * into Length values and build US-locale date formats. It also has three scanners that walk a
 * CharSequence from a start index and return an end index, -1 on rejection, or the length when
 * input runs out.
 */
package H0

import I5.EscapeUtil

import android.content.res.Resources
import android.content.res.TypedArray
import android.os.SystemClock
import android.util.Log
import android.view.Window

import androidx.activity.v_2
import androidx.annotation.StyleableRes
import androidx.fragment.app.FragmentActivity

import h8.Length

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.logging.Level

import o2.MissionHost

import org.greenrobot.eventbus.Logger as CaptureOutput

import Z3.ElapsedClock

class EventBusLogger() : ElapsedClock, v_2, MissionHost, CaptureOutput {

    constructor(variant: Int) : this()

    override fun elapsedRealtimeMillis(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun onActivityAttached(activity: FragmentActivity) {}

    override fun c(window: Window) {}

    override fun log(level: Level, message: String, throwable: Throwable) {
        // Level.OFF has intValue Int.MAX_VALUE, so without this check it would map to Log.ERROR
        // and be printed; the throwable's stack trace follows the message on a new line.
        if (level != Level.OFF) Log.println(level.toAndroidLogPriority(), "EventBus", "$message\n" + Log.getStackTraceString(throwable))
    }

    override fun log(level: Level, message: String) {
        // Level.OFF is dropped for the same reason as in the three-argument log.
        if (level != Level.OFF) Log.println(level.toAndroidLogPriority(), "EventBus", message)
    }

    companion object {
        @JvmField
        var instance: EventBusLogger? = null

        @JvmStatic
        fun Level.toAndroidLogPriority(): Int {
            // Bands of java.util.logging values: FINE (500) and CONFIG (700) become DEBUG, INFO
            // (800) becomes INFO, WARNING (900) becomes WARN, SEVERE (1000) becomes ERROR, and
            // anything below 500 becomes VERBOSE.
            val value = intValue()
            return when {
                value < 500 -> Log.VERBOSE
                value < 800 -> Log.DEBUG
                value < 900 -> Log.INFO
                value < 1000 -> Log.WARN
                else -> Log.ERROR
            }
        }

        @JvmStatic
        fun TypedArray.getColorOrNull(@StyleableRes index: Int): Int? {
            // Int.MAX_VALUE is passed as the default and then treated as absent, so a missing
            // attribute yields null, as does a color that is exactly Int.MAX_VALUE.
            return getColor(index, Int.MAX_VALUE).takeIf { it != Int.MAX_VALUE }
        }

        @JvmStatic
        fun TypedArray.readIntArray(): IntArray? {
            return try {
                // If the attribute is not a resource reference, the default -1 reaches
                // getIntArray, which throws Resources.NotFoundException and sends control to the
                // single-color fallback.
                val arrayId = getResourceId(45, -1)
                resources.getIntArray(arrayId)
            } catch (e: Resources.NotFoundException) {
                // Failed obtaining the array of colors
                // Maybe it's a single color! (defined using @ColorInt)
                val color = getColorOrNull(45)
                if (color != null) intArrayOf(color) else null
            }
        }

        /**
         * Parses the given dash array [String], whose values are separated
         * by commas, semicolons or whitespace and each end in dp, px or sp,
         * into a list of dash array values.
         * Returns null if the string is null or blank.
         */
        @JvmStatic
        fun parseDashArray(string: String?): List<Length>? {
            // Commas and semicolons become spaces, whitespace runs collapse, then each token is
            // matched by suffix: "4dp, 2px;1sp" gives Dp(4), Px(2), LabelSize(1). A token with
            // another suffix throws IllegalArgumentException, and a non-numeric prefix throws from
            // toFloat.
            return string?.takeIf { it.isNotBlank() }?.replace(Regex("[,;]"), " ")?.replace(Regex("\\s+"), " ")?.split(" ")?.map {
                when {
                    it.endsWith("dp") -> Length.Dp(it.removeSuffix("dp").toFloat())
                    it.endsWith("px") -> Length.Px(it.removeSuffix("px").toFloat())
                    it.endsWith("sp") -> Length.LabelSize(it.removeSuffix("sp").toFloat())
                    else -> throw IllegalArgumentException("The specified dash array string is not valid.")
                }
            }
        }

        @Suppress("SpellCheckingInspection")
        @JvmStatic
        fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            // createDateFormat(MEDIUM, SHORT) joins "MMM d, yyyy" and "h:mm a" with a space;
            // Locale.US fixes month and AM/PM names, and FULL and LONG times share one pattern.
            val datePattern = when (dateStyle) {
                DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                DateFormat.LONG -> "MMMM d, yyyy"
                DateFormat.MEDIUM -> "MMM d, yyyy"
                DateFormat.SHORT -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            val timePattern = when (timeStyle) {
                DateFormat.FULL -> "h:mm:ss a z"
                DateFormat.LONG -> "h:mm:ss a z"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.SHORT -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            return SimpleDateFormat("$datePattern $timePattern", Locale.US)
        }

        @JvmStatic
        fun <T> wrapArray(array: Array<T>): Iterator<T> {
            return array.iterator()
        }

        /**
         * Returns the index just after a link destination starting at [start],
         * or -1 if there is none.
         */
        @JvmStatic
        fun scanLinkDestination(start: Int, sequence: CharSequence): Int {
            var index = start
            if (index >= sequence.length) return -1
            // Bracketed form returns the index after '>', so "<a b>" from 0 gives 5. A newline, a
            // second '<' or the end of text gives -1. A backslash before a character
            // EscapeUtil.isEscapable accepts steps over that character.
            if (sequence[index] == '<') {
                while (true) {
                    index++
                    if (index >= sequence.length) return -1
                    val c = sequence[index]
                    if (c == '\n' || c == '<') return -1
                    if (c == '>') break
                    if (c != '\\') continue
                    if (EscapeUtil.isEscapable(index + 1, sequence)) index++
                }
                index++
                return index
            }
            // Unbracketed form: parentheses must balance, nesting deeper than 32 is rejected, and
            // an unmatched ')' ends the destination at its own index, even at start. Space, NUL or
            // an ISO control character also end it, or give -1 at start. For "a(b)c d" from 0 this
            // returns 5.
            var depth = 0
            var position = start
            while (position < sequence.length) {
                when (val c = sequence[position]) {
                    '\u0000', ' ' -> return if (position == start) -1 else position
                    '\\' -> if (EscapeUtil.isEscapable(position + 1, sequence)) position++
                    '(' -> {
                        depth++
                        if (depth > 32) return -1
                    }
                    ')' -> {
                        if (depth == 0) return position
                        depth--
                    }
                    else -> if (Character.isISOControl(c)) return if (position != start) position else -1
                }
                position++
            }
            return sequence.length
        }

        /**
         * Returns the index of the closing bracket of a link label,
         * -1 on a nested opening bracket, or the length if it is not closed.
         */
        @JvmStatic
        fun scanLinkLabelContent(start: Int, sequence: CharSequence): Int {
            var index = start
            while (index < sequence.length) {
                // For "foo]" from 0 this returns 3; escapes are skipped the same way as in
                // scanLinkDestination.
                when (sequence[index]) {
                    '[' -> return -1
                    '\\' -> if (EscapeUtil.isEscapable(index + 1, sequence)) index++
                    ']' -> return index
                }
                index++
            }
            return sequence.length
        }

        /**
         * Returns the index of [endDelimiter] closing a link title,
         * -1 on an unescaped '(' inside a parenthesized title,
         * or the length if it is not closed.
         */
        @JvmStatic
        fun scanLinkTitleContent(sequence: CharSequence, start: Int, endDelimiter: Char): Int {
            var index = start
            while (index < sequence.length) {
                val c = sequence[index]
                if (c == '\\' && EscapeUtil.isEscapable(index + 1, sequence)) {
                    index++
                } else {
                    if (c == endDelimiter) return index
                    // Only a ')' delimiter makes an unescaped '(' reject; with any other delimiter
                    // '(' is ordinary text.
                    if (endDelimiter == ')' && c == '(') return -1
                }
                index++
            }
            return sequence.length
        }
    }
}
