/*
 * Counts how many times something of each type happened today, storing "date&count" under a
 * per-type key in the default shared preferences. incrementCount restarts at 1 when the stored
 * date is not today, and getCount returns 0 in that case, so counts roll over at the first call on
 * a new local day. Every accessor returns one lazily created instance.
 */
package com.vk.valrovia.util

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.vk.valrovia.MyApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyCounter {

    companion object {
        val instance: DailyCounter by lazy {
            DailyCounter().apply {
                // MyApp.instance must be set before first access, or the !! throws; prefs is
                // assigned only here, so a DailyCounter made with its constructor throws on first
                // use.
                prefs = PreferenceManager.getDefaultSharedPreferences(MyApp.instance!!)
            }
        }

        @JvmName("currentInstance")
        fun getInstance(): DailyCounter = instance
    }

    // The same instance under the names the callers reach it by.
    object Holder {
        val instance: DailyCounter get() = DailyCounter.instance
        val INSTANCE: DailyCounter get() = DailyCounter.instance
    }

    object InstanceHolder {
        val instance: DailyCounter get() = DailyCounter.instance
    }

    lateinit var prefs: SharedPreferences

    fun incrementCount(type: String) {
        val key = "KEY_DAY_TIME_$type"
        val oldCount = prefs.getString(key, null)
        val current = Date()

        // The date uses the default time zone, so "today" changes at local midnight.
        val text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(current)
        if (oldCount != null && oldCount.isNotEmpty()) {
            if (oldCount.contains(text)) {
                // The stored value holds the date before "&" and the count after it, so
                // "<today>&3" becomes "<today>&4".
                val count = oldCount.substringAfter("&").toInt()
                prefs.edit().putString(key, "$text&${count + 1}").apply()
            } else {
                prefs.edit().putString(key, "$text&1").apply()
            }
        } else {
            prefs.edit().putString(key, "$text&1").apply()
        }
    }

    fun getCount(type: String): Int {
        val key = "KEY_DAY_TIME_$type"

        val oldCount = prefs.getString(key, null)
        if (oldCount != null && oldCount.isNotEmpty()) {
            val current = Date()
            val text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(current)
            // A value saved on any other day reads as 0 without being rewritten; the next
            // increment replaces it.
            if (oldCount.contains(text)) {
                val count = oldCount.substringAfter("&").toInt()
                return count
            }
        }

        return 0
    }

    /**
     * These aliases all read the same counter as getCount.
     */
    fun getTodayCount(type: String): Int = getCount(type)

    fun getUsedTimes(type: String): Int = getCount(type)

    fun getUsedCount(type: String): Int = getCount(type)

    fun getDesignCount(type: String): Int = getCount(type)

    fun record(type: String) = incrementCount(type)

}
