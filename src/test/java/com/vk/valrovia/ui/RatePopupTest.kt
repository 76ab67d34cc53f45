/*
 * Checks when the rate-us popup appears on the home screen. The popup is due only once 48 hours
 * have passed since the time stored in default shared preferences under KEY_RATE_STAR_TIME. The
 * splash screen stores that time, the home screen compares it with the clock, and rating sets it
 * to -1 so the popup does not come back. Each check builds a new MainActivity and searches its
 * views for the popup.
 */
package com.vk.valrovia.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.preference.PreferenceManager
import app.picker.RatePopup
import com.vk.valrovia.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rate-us popup on the home screen: due 48 hours after KEY_RATE_STAR_TIME, which the first start stores; rating turns it off for good. */
@RunWith(RobolectricTestRunner::class)
class RatePopupTest {
    /**
     * The same default preferences the app reads, so values written here reach it.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    private fun popupOnHome(): RatePopup? {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returns null when no popup was added on this start.
        return find(main.window.decorView)
    }

    private fun find(view: View): RatePopup? {
        if (view is RatePopup) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun theFirstStartStoresTheTimeTheTwoDaysCountFrom() {
        // Points AppPreferences at the same store, so the test reads what the splash screen
        // writes.
        AppPreferences.prefs = prefs
        val start = System.currentTimeMillis()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The stored time falls between the test's start and now.
        assertTrue(prefs.getLong("KEY_RATE_STAR_TIME", 0) in start..System.currentTimeMillis())
        // On a fresh start the 48 hours have not yet passed, so no popup is shown.
        assertNull(popupOnHome())
    }

    @Test
    fun dueAfterTwoDaysAndRatingOpensTheStoreAndStopsIt() {
        // 47 hours ago is one hour short of due, so no popup appears.
        prefs.edit().putLong("KEY_RATE_STAR_TIME", System.currentTimeMillis() - 47 * 3600_000L).commit()
        assertNull(popupOnHome())

        // 49 hours ago is past 48, so the popup must appear.
        prefs.edit().putLong("KEY_RATE_STAR_TIME", System.currentTimeMillis() - 49 * 3600_000L).commit()
        val popup = popupOnHome()!!
        (((popup.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1) as Button).performClick()
        // -1 stops the popup for good.
        assertEquals(-1L, prefs.getLong("KEY_RATE_STAR_TIME", 0))
        // The store is opened through the application context.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link carries the app's package name as its id parameter.
        assertEquals(RuntimeEnvironment.getApplication().packageName, store.data!!.getQueryParameter("id"))
        // With -1 stored, the next home start shows no popup.
        assertNull(popupOnHome())
    }
}
