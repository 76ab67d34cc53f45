package com.vk.valrovia.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The remote-config values that the splash stores, read back where the jobs read them. */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    // MyApp (the manifest's application) keeps the context the helpers read.
    @Before
    fun startApp() {
        RuntimeEnvironment.getApplication()
    }

    @Test
    fun splashValuesReadBackUnderTheKeysTheyAreWrittenWith() {
        val prefs = AppPreferences.getInstance()
        // Written as ResultDispatcher and SplashActivity write them.
        AppPreferences.prefs.edit()
            .putInt("EditRoom_free_times_limited", 5)
            .putString("API_FluxModel_COUNTRY", "us,fr")
            .putBoolean("Special_Country_Rewarded_Probability", false)
            .commit()
        prefs.setLong("FIRST_START_TIME", 1234L)
        prefs.setBoolean("IS_FIRST_START", false)

        assertEquals(5, prefs.freeTimesEditRoom)
        assertEquals("us,fr", prefs.fluxModelCOUNTRY)
        assertFalse(prefs.isSpecialCountryRewarded)
        assertFalse(AppPreferences.isAdEnabled())
        assertEquals(1234L, prefs.getLong("FIRST_START_TIME", -1))
        assertFalse(prefs.getBoolean("IS_FIRST_START", true))
    }
}
