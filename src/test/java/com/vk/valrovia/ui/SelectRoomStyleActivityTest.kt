/*
 * Opens SelectRoomStyleActivity twice with a "Living room", "redecorate" intent, and checks the
 * native ad header. It stays hidden when the stored first-open time is now, and shows an ad label
 * once that time is three minutes back. Each open builds a new activity and idles the main looper,
 * so posted work runs before the header is read.
 */
package com.vk.valrovia.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vk.valrovia.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The ad minutes switch, as a screen with a native placement reads it (ValroVia_AdManager_Settings_Native, 2 min). */
@RunWith(RobolectricTestRunner::class)
class SelectRoomStyleActivityTest {
    private fun open(): SelectRoomStyleActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectRoomStyleActivity::class.java)
            .putExtra("roomType", "Living room").putExtra("source", "redecorate")
        return Robolectric.buildActivity(SelectRoomStyleActivity::class.java, intent).setup().get()
            .also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Gathers the text of every TextView under the view, depth first, in child order; any other
     * leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNativeAdWaitsForTheMinutesSinceTheFirstOpen() {
        // The preferences object outlives a test in Robolectric: the first open is set here, not taken from another test.
        AppPreferences.getInstance().firstOpenTime = System.currentTimeMillis()
        assertEquals(View.GONE, open().binding.header.visibility)

        // Three minutes back is past the two-minute wait, while the first open at the current time
        // is not.
        AppPreferences.getInstance().firstOpenTime = System.currentTimeMillis() - 3 * 60 * 1000
        val header = open().binding.header
        assertEquals(View.VISIBLE, header.visibility)
        // Only the prefix is checked, so any label starting with "Ad" passes.
        assertTrue(texts(header).any { it.startsWith("Ad") })
    }
}
