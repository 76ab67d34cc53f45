/*
 * Drives a ResultActivity built from an intent that carries a design address, its result type and
 * the original photo address, then checks each control by reading the next intent the page started
 * through Robolectric's activity shadow. Some of those intents are also used to build the screens
 * they name: ZoomInActivity, whose image load is awaited, ValroViaDesignActivity and
 * AddDesignActivity. Both image addresses sit under the base address that
 * AiServicesStandIn.start() returns. That base is set as the redirect system property before the
 * page is built, so the app's requests go to it.
 */
package com.vk.valrovia.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.net.ServiceRedirect
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AiServicesStandIn

/** A result page: a tap on the design opens the zoom screen, which shows that design; its edit, compare, restyle and redecorate buttons open their screens. */
@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {

    @Test
    fun tapOnTheDesignZoomsIntoIt() {
        val base = AiServicesStandIn.start()
        System.setProperty(ServiceRedirect.PROPERTY, base)
        val design = "$base/photos/replaced.png"
        val photo = "$base/photos/living.png"
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
            .putExtra("result", design).putExtra("resultType", DESIGN_TYPE_REPLACE).putExtra("imageUrl", photo)
        val page = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        page.binding.resultImage.performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so each later check sees
        // only the intent that its own click started.
        val zoom = shadowOf(page).nextStartedActivity
        assertEquals(ZoomInActivity::class.java.name, zoom.component?.className)
        assertEquals(design, zoom.getStringExtra("imageUrl"))

        val screen = Robolectric.buildActivity(ZoomInActivity::class.java, zoom).setup().get()
        // Each pass advances the main looper's clock by 500 ms and sleeps 50 ms of real time, so
        // work outside the looper can post back. The loop gives up after 20 s of wall time and
        // lets the assertion below fail.
        val end = System.currentTimeMillis() + 20_000
        while (screen.binding.imageView.drawable == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        assertTrue(screen.binding.imageView.drawable != null)

        page.binding.bioText.performClick()
        val edit = shadowOf(page).nextStartedActivity
        assertEquals(EditRoomActivity::class.java.name to design, edit.component?.className to edit.getStringExtra("result"))

        // Compare zooms into the photo before; Restyle opens the redecorate result page, whose Redesign starts on that photo.
        page.binding.compareButton.performClick()
        assertEquals(photo, shadowOf(page).nextStartedActivity.getStringExtra("imageUrl"))
        page.binding.designButton.performClick()
        val restyle = Robolectric.buildActivity(ValroViaDesignActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        restyle.binding.redesignButton.performClick()
        // Only the progress dialog's opening is checked; the redesign request itself is not
        // awaited.
        assertTrue(restyle.progressDialog!!.isShow)
        // "Redecorate room" opens the redecorate form on this design.
        page.binding.againButton.performClick()
        val form = Robolectric.buildActivity(AddDesignActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // The form gets the design's address, not the photo's, and shows its header section.
        assertEquals(design to View.VISIBLE, form.imageUrl to form.binding.headerSection.headerLayout.visibility)
    }
}
