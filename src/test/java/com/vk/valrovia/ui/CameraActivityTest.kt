/*
 * Builds CameraActivity with an empty Intent and idles the main looper so the work setup posted
 * there runs. It then taps capture and checks that the confirm button replaces the preview.
 * Tapping confirm must finish the activity with RESULT_OK and a "file" extra. That extra names a
 * decodable JPEG file in the cache directory.
 */
package com.vk.valrovia.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The in-app camera: a capture shows for review, confirm returns the picture's file. */
@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    @Test
    fun captureThenConfirmReturnsTheFile() {
        val camera = Robolectric.buildActivity(CameraActivity::class.java, Intent()).setup().get()
        // Posted setup work runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        camera.captureImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, camera.confirm.visibility)
        assertEquals(View.GONE, camera.previewView.visibility)

        camera.confirm.performClick()
        assertTrue(camera.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val file = File(shadowOf(camera).resultIntent.getStringExtra("file")!!)
        assertEquals(camera.cacheDir, file.parentFile)
        // The pattern needs one or more digits: IMG_42.jpg matches, IMG_.jpg does not.
        assertTrue(file.name.matches(Regex("IMG_\\d+\\.jpg")))
        val picture = BitmapFactory.decodeFile(file.path)
        assertTrue(picture.width > 0 && picture.height > 0)
    }
}
