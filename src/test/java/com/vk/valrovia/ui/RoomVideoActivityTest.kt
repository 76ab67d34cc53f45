package com.vk.valrovia.ui

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.vk.valrovia.R
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.google.android.exoplayer2.Player
import com.vk.valrovia.vip.SubActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    fun theReturnLeavesTheScreenAndTakeAPhotoAsksForTheCamera() {
        val screen = Robolectric.buildActivity(RoomVideoActivity::class.java, RoomPhotoJobs.fromHome { it.dispatchButton }).setup().get()
        screen.binding.avatar.performClick()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        assertFalse(screen.isFinishing)
        screen.binding.backButton!!.performClick()
        assertTrue(screen.isFinishing)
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
        // The cap and the video service are the shipped remote-config values, which the splash copies.
        val base = RoomPhotoJobs.standIn()
        AppPreferences.prefs.edit().remove("RoomVideo_day_times_limited").commit()
        RoomPhotoJobs.shippedSettings()
        val cap = AppPreferences.prefs.getInt("RoomVideo_day_times_limited", 0)
        val model = AppPreferences.prefs.getString("GRS_AI_MODEL", "")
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

    @Test
    fun leavingWhileTheVideoIsMadeGivesTheNotificationThatPlaysItAndFillsItsRow() {
        RoomPhotoJobs.shippedSettings()
        val screen = screenWithPhoto()
        screen.binding.titleText.performClick()
        // The progress dialog's Back: the dialog closes and a row waits under the photo's cached copy.
        RoomPhotoJobs.tapWord(screen, screen.getString(R.string.back))
        assertEquals(false, screen.generator!!.isShow)
        val waiting = RoomPhotoJobs.designs("RoomVideo").single()
        assertTrue(File(screen.cacheDir, waiting.thumbnail!!).length() > 0)
        screen.finish()

        assertTrue(RoomPhotoJobs.await { RoomPhotoJobs.designs("RoomVideo").single().thumbnail == null })
        val video = RoomPhotoJobs.designs("RoomVideo").single().resultUrl
        val notification = shadowOf(screen.getSystemService(NotificationManager::class.java)).getNotification(screen.storagePermissionRequestCode)
        assertEquals("Room video has been generated.", notification.extras.getString(Notification.EXTRA_TEXT))
        val tapped = shadowOf(notification.contentIntent).savedIntent
        val player = Robolectric.buildActivity(RoomVideoResultActivity::class.java, tapped).setup().get()
        assertEquals(video, player.videoUrl)
        assertTrue(RoomPhotoJobs.await { player.exoPlayer.playbackState == Player.STATE_READY })
    }

    @Test
    fun thePlayerPageSavesTheVideoIntoTheGallerysMovies() {
        RoomPhotoJobs.shippedSettings()
        val video = RoomPhotoJobs.video(RuntimeEnvironment.getApplication())
        val player = Robolectric.buildActivity(RoomVideoResultActivity::class.java, Intent().putExtra("result", video)).setup().get()
        val saved = ByteArrayOutputStream()
        shadowOf(player.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        RoomPhotoJobs.tapWord(player, player.getString(R.string.save))
        assertTrue(RoomPhotoJobs.await { ShadowToast.getTextOfLatestToast() == player.getString(R.string.save_video_returns) })
        assertArrayEquals(URL(video).readBytes(), saved.toByteArray())
        RoomPhotoJobs.tapWord(player, player.getString(R.string.close))
        assertTrue(player.isFinishing)
    }
}
