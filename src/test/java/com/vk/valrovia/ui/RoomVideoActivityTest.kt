package com.vk.valrovia.ui

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import com.vk.valrovia.R
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Room video is for VIP users within the daily cap; the photo comes from the gallery picker; a failed request shows the fail page. */
@RunWith(RobolectricTestRunner::class)
class RoomVideoActivityTest {

    /** The home screen's room video button, then a photo picked through the screen's gallery view. */
    private fun screenWithPhoto(): RoomVideoActivity {
        val screen = Robolectric.buildActivity(RoomVideoActivity::class.java, RoomPhotoJobs.fromHome { it.dispatchButton }).setup().get()
        screen.binding.addPhotoLayout.iconRight.performClick()
        RoomPhotoJobs.pick(screen, RoomPhotoJobs.photo(screen))
        return screen
    }

    @Test
    fun aFreeUserIsSentToTheSubscriptionPageAndNothingStarts() {
        val screen = screenWithPhoto()
        val used = DailyCounter.instance.getTodayCount("RoomVideo")
        screen.binding.titleText.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SubActivity::class.java.name, next.component!!.className)
        assertEquals("RoomVideo", next.getStringExtra("source"))
        assertNull(screen.generator)
        assertEquals(used, DailyCounter.instance.getTodayCount("RoomVideo"))

        // The add-photo section's Edit clears the picked photo; its Camera asks for the camera.
        screen.binding.addPhotoLayout.footerText.performClick()
        assertNull(screen.videoUri)
        screen.binding.addPhotoLayout.valueText.performClick()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun aVipUserStartsWithinTheDailyCapWhichCountsRoomVideos() {
        // The cap is the shipped remote-config value, which the splash copies (a VIP's splash shows no ad). The paid
        // state is set by the test alone, and again after the splash, whose purchases check finds none.
        val paid = { RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE).edit().putBoolean("vip", true).commit() }
        paid()
        AppPreferences.getInstance()
        AppPreferences.prefs.edit().remove("RoomVideo_day_times_limited").commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val cap = AppPreferences.prefs.getInt("RoomVideo_day_times_limited", 0)
        paid()
        val screen = screenWithPhoto()
        val used = DailyCounter.instance.getTodayCount("RoomVideo")
        assertTrue("the shipped cap leaves no video today", used < cap)
        assertEquals(View.GONE, screen.binding.failLayout.visibility)
        screen.binding.titleText.performClick()
        assertNotNull(screen.generator)
        assertEquals(used + 1, DailyCounter.instance.getTodayCount("RoomVideo"))
        // No video service: the request fails, the fail page shows, its FastGo link opens the hub and the hub its forms.
        assertTrue(RoomPhotoJobs.await { screen.binding.failLayout.visibility == View.VISIBLE })
        screen.binding.linkLabel.performClick()
        val hub = Robolectric.buildActivity(FastGoActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        for ((choice, form) in listOf(R.id.fast_go_redecorate to AddDesignActivity::class.java, R.id.fast_go_new_room to TextToImageActivity::class.java)) {
            hub.findViewById<View>(choice).performClick()
            assertEquals(form.name, shadowOf(hub).nextStartedActivity.component!!.className)
        }

        // The rest of today's videos start; past the cap the toast shows and nothing is counted.
        repeat(cap - used - 1) { screen.binding.titleText.performClick() }
        assertEquals(cap, DailyCounter.instance.getTodayCount("RoomVideo"))
        screen.binding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The limit has been reached today\uff01", ShadowToast.getTextOfLatestToast())
        assertEquals(cap, DailyCounter.instance.getTodayCount("RoomVideo"))
    }
}
