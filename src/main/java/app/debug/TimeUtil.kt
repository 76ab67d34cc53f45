package app.debug

import com.vk.valrovia.util.AppPreferences

/**
 * Milliseconds from the app's first open (MyApp stores it) to now. The ad slots compare it with
 * their remote-config minutes before they show.
 */
object TimeUtil {
    @JvmStatic
    fun timeSince(now: Long): Long = now - AppPreferences.getInstance().firstOpenTime

    @JvmStatic
    fun elapsed(now: Long): Long = timeSince(now)

    @JvmStatic
    fun elapsedMillis(now: Long): Long = timeSince(now)

    @JvmStatic
    fun getElapsedTime(now: Long): Long = timeSince(now)

    @JvmStatic
    fun getTimeDifference(now: Long): Long = timeSince(now)

    @JvmStatic
    fun getMinusMinute(now: Long): Long = timeSince(now)

    @JvmStatic
    fun millisSince(now: Long): Long = timeSince(now)

    @JvmStatic
    fun millisSinceInstall(now: Long): Long = timeSince(now)

    // Builds an error text from its prefix and a number, e.g. "Unknown RatingType: 3".
    @JvmStatic
    fun appendNumber(value: Int, prefix: String): String = prefix + value
}
