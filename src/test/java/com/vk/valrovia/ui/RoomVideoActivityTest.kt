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

/** Room video is for VIP users within the daily cap; the photo comes from the gallery picker; the video service makes the video, a failed request shows the fail page. */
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
    fun aVipUserGetsAVideoOfThePhotoWithinTheDailyCapWhichCountsMadeVideos() {
        // The cap and the video service are the shipped remote-config values, which the splash copies (a VIP's splash
        // shows no ad). The paid state is set by the test alone, and again after the splash, whose purchases check finds none.
        val base = RoomPhotoJobs.standIn()
        val paid = { RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE).edit().putBoolean("vip", true).commit() }
        paid()
        AppPreferences.prefs.edit().remove("RoomVideo_day_times_limited").commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val cap = AppPreferences.prefs.getInt("RoomVideo_day_times_limited", 0)
        val model = AppPreferences.prefs.getString("GRS_AI_MODEL", "")
        paid()
        val screen = screenWithPhoto()
        val used = DailyCounter.instance.getTodayCount("RoomVideo")
        assertTrue("the shipped cap leaves no two videos today", used + 1 < cap)
        val made = { count: Int -> RoomPhotoJobs.await { DailyCounter.instance.getTodayCount("RoomVideo") == count && screen.generator?.isShow == false } }

        // The stand-in makes the video from the photo; once it plays, the dialog closes and the row holds its address,
        // which the thumbnail opens on the player page.
        screen.binding.titleText.performClick()
        assertNotNull(screen.generator)
        assertTrue(made(used + 1))
        assertTrue(RoomPhotoJobs.await { screen.videoUrl != null })
        val video = screen.videoUrl!!
        assertTrue(video, video.startsWith("$base/files/") && video.endsWith(".mp4"))
        assertEquals(listOf(video), RoomPhotoJobs.designs("RoomVideo").map { it.resultUrl }.filter { it == video })
        screen.binding.thumbnail.performClick()
        val player = shadowOf(screen).nextStartedActivity
        assertEquals(RoomVideoResultActivity::class.java.name, player.component!!.className)
        assertEquals(video, player.getStringExtra("result"))

        // A failed answer (the service refuses a request without a model) shows the fail page and counts nothing; its
        // FastGo link opens the hub and the hub its forms.
        assertEquals(View.GONE, screen.binding.failLayout.visibility)
        AppPreferences.prefs.edit().putString("GRS_AI_MODEL", "").commit()
        screen.binding.titleText.performClick()
        assertTrue(RoomPhotoJobs.await { screen.binding.failLayout.visibility == View.VISIBLE })
        assertEquals(used + 1, DailyCounter.instance.getTodayCount("RoomVideo"))
        screen.binding.linkLabel.performClick()
        val hub = Robolectric.buildActivity(FastGoActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        for ((choice, form) in listOf(R.id.fast_go_redecorate to AddDesignActivity::class.java, R.id.fast_go_new_room to TextToImageActivity::class.java)) {
            hub.findViewById<View>(choice).performClick()
            assertEquals(form.name, shadowOf(hub).nextStartedActivity.component!!.className)
        }

        // The rest of today's videos are made; past the cap the toast shows and nothing starts.
        AppPreferences.prefs.edit().putString("GRS_AI_MODEL", model).commit()
        for (count in used + 2..cap) {
            screen.binding.titleText.performClick()
            assertTrue(made(count))
        }
        screen.binding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The limit has been reached today\uff01", ShadowToast.getTextOfLatestToast())
        assertEquals(cap, DailyCounter.instance.getTodayCount("RoomVideo"))
    }
}
