/*
 * Checks the daily free-use counter stored in shared preferences. A count stamped with another day
 * reads as zero and restarts at one. Each design type counts under its own key and is compared
 * against its limit in AppPreferences. The test mixes the accessors and both getters, so the
 * counts must agree across them.
 */
package com.vk.valrovia.util

import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The daily free-use counter that gates every generating job. */
@RunWith(RobolectricTestRunner::class)
class DailyCounterTest {
    // MyApp (the manifest's application) keeps the context the helpers read.
    @Before
    fun startApp() {
        RuntimeEnvironment.getApplication()
    }

    @Test
    fun aCountFromAnotherDayReadsAsZeroAndRestarts() {
        val counter = DailyCounter.getInstance()
        // The value is the date, then "&", then the count; because the day is 2000-01-01, the 7 is
        // ignored, getCount gives 0, and one increment gives 1.
        counter.prefs.edit().putString("KEY_DAY_TIME_$DESIGN_TYPE_REDECORATE", "2000-01-01&7").commit()
        assertEquals(0, counter.getCount(DESIGN_TYPE_REDECORATE))
        counter.incrementCount(DESIGN_TYPE_REDECORATE)
        assertEquals(1, counter.getCount(DESIGN_TYPE_REDECORATE))
    }

    @Test
    fun eachJobCountsUnderItsOwnKeyAndItsLimitBlocks() {
        AppPreferences.getInstance()
        AppPreferences.prefs.edit().putInt("Paint_free_times_limited", 2).commit()
        // Paint counts through DesignResultCountManager's name, the gate reads getUsedTimes.
        repeat(2) { DailyCounter.Holder.instance.incrementCount(DESIGN_TYPE_PAINT) }
        DailyCounter.InstanceHolder.instance.incrementCount(DESIGN_TYPE_REPLACE)

        assertEquals(2, DailyCounter.InstanceHolder.instance.getUsedTimes(DESIGN_TYPE_PAINT))
        assertEquals(1, DailyCounter.Holder.instance.getUsedCount(DESIGN_TYPE_REPLACE))
        // Paint's limit was set to 2 and two uses were counted, so 2 >= 2 blocks it. Nothing here
        // stores Replace's limit, so the default of 3 applies and 1 use stays under it.
        assertTrue(DailyCounter.getInstance().getUsedTimes(DESIGN_TYPE_PAINT) >= AppPreferences.prefs.getInt("Paint_free_times_limited", 3))
        assertFalse(DailyCounter.getInstance().getUsedCount(DESIGN_TYPE_REPLACE) >= AppPreferences.prefs.getInt("Replace_free_times_limited", 3))
    }
}
