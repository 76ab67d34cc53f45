package com.vk.valrovia.ui

import android.content.Context
import android.os.Looper
import app.ads.AppOpenAdsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AdScreen
import java.time.Duration

/** The launcher screen: it leaves for the home screen once the open ad is closed, or at once for VIP users. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun aFreeUserSeesTheOpenAdThenReachesTheHomeScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(shadowOf(splash).nextStartedActivity)

        // The open ad (stand-in) shows over the splash, which stays past its wait until the ad is closed.
        assertTrue(AppOpenAdsManager.isShowingAd)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(shadowOf(splash).nextStartedActivity)
        AdScreen.closeButton(splash)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aVipUserSkipsTheAdsAndLeavesAfterOneSecond() {
        // Paid state set by the test alone.
        RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE)
            .edit().putBoolean("vip", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
