package com.vk.valrovia.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.valrovia.listener.BitmapUtil
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.net.ServiceRedirect
import com.vk.valrovia.vip.SubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AiServicesStandIn

/** The redecorate result: a style tap re-styles it through the stand-in, a tap previews it and the preview's X closes it, its zoom button zooms, save puts it in the gallery. */
@RunWith(RobolectricTestRunner::class)
class ValroViaDesignActivityTest {
    private lateinit var base: String

    @Before
    fun pointAtStandIn() {
        // Runs before each test, so base is set before resultPage builds its photo URL from it.
        base = AiServicesStandIn.start()
        System.setProperty(ServiceRedirect.PROPERTY, base)
    }

    /** The page as the redecorate form opens it, for a design of the first room in its first style. */
    private fun resultPage(): ValroViaDesignActivity {
        val room = MyApp.instance!!.rooms[0]
        val photo = "$base/photos/living.png"
        val intent = Intent(RuntimeEnvironment.getApplication(), ValroViaDesignActivity::class.java)
            .putExtra("roomType", BitmapUtil.getLocalizedRoomName(room)).putExtra("roomStyle", room.styles[0].styleName)
            .putExtra("result", photo).putExtra("imageUrl", photo).putExtra("orientation", 0)
        return Robolectric.buildActivity(ValroViaDesignActivity::class.java, intent).setup().get()
    }


    @Test
    fun styleTapRestylesTheDesignWhichZoomsAndSaves() {
        // Marks the user as VIP before the page exists; the free-user test skips this, and that is
        // what separates the two cases.
        RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Activity.MODE_PRIVATE).edit().putBoolean("vip", true).commit()
        val page = resultPage()
        val first = page.result
        // Position 2 may be off screen, so the list is scrolled and the main looper idled to lay
        // it out before its view holder is looked up.
        page.binding.styleRecyclerView.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        page.binding.styleRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(MyApp.instance!!.rooms[0].styles[2].styleName, page.roomStyle)
        assertTrue(page.progressDialog!!.isShow)

        // Waits until result differs from the value the page opened with, which is the sign that
        // the restyle has come back.
        RoomPhotoJobs.await { page.result != first }
        assertTrue(page.result!!, page.result!!.startsWith("$base/files/"))
        assertFalse(page.progressDialog!!.isShow)

        page.binding.resultImage.performClick()
        assertEquals(View.VISIBLE, page.binding.previewLayout.visibility)
        RoomPhotoJobs.await { page.binding.previewImage.drawable != null }
        assertTrue(page.binding.previewImage.drawable != null)
        page.binding.previewCloseButton.performClick()
        assertEquals(View.GONE, page.binding.previewLayout.visibility)
        // retryIcon acts as the zoom button here: its tap should start ZoomInActivity with the
        // page's imageUrl, compared as a class-name and extra pair.
        page.binding.retryIcon.performClick()
        val zoom = shadowOf(page).nextStartedActivity
        assertEquals(ZoomInActivity::class.java.name to page.imageUrl, zoom.component?.className to zoom.getStringExtra("imageUrl"))

        page.binding.saveButton.performClick()
        RoomPhotoJobs.await { ShadowToast.getTextOfLatestToast() == page.getString(R.string.download_success) }
        assertEquals(page.getString(R.string.download_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun freeUserStylePastTheFreeOnesGoesToSubscription() {
        val page = resultPage()
        page.binding.styleRecyclerView.scrollToPosition(9)
        shadowOf(Looper.getMainLooper()).idle()
        page.binding.styleRecyclerView.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        assertEquals(SubActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertNotEquals(MyApp.instance!!.rooms[0].styles[9].styleName, page.roomStyle)
    }
}
