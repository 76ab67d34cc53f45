/*
 * Checks, under Robolectric, that each control on the home screen starts the screen it should, and
 * that back must be pressed twice before the home screen closes. Every check builds a fresh
 * MainActivity, triggers a control, and then reads the next started intent from the activity's
 * shadow. Reading that intent takes it off the queue, so each assertion sees only the start its
 * own click caused. The button table pairs a getter on the binding with the activity class it
 * should open, so a new home button needs only one more pair.
 */
package com.vk.valrovia.ui

import android.view.View
import app.ui.binding.ScreenBindingBase
import com.vk.valrovia.R
import com.vk.valrovia.vip.SubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home screen's buttons open the screens their listeners name; back twice leaves. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Each getter takes the binding, not a view, so the table can exist before any activity is
     * built. The list holds duplicate targets: viewButton and actionHandlerButton both lead to
     * BrowseDesignActivity. Order matters only because each click is checked before the next one
     * is made.
     */
    private val buttons: List<Pair<(ScreenBindingBase) -> View, Class<*>>> = listOf(
        { b: ScreenBindingBase -> b.contentLayout } to AddDesignActivity::class.java,
        { b: ScreenBindingBase -> b.viewHandlerButton } to TextToImageActivity::class.java,
        { b: ScreenBindingBase -> b.primaryButton } to PaintActivity::class.java,
        { b: ScreenBindingBase -> b.activityActionButton } to ReplaceActivity::class.java,
        { b: ScreenBindingBase -> b.designButton } to ClearRoomActivity::class.java,
        { b: ScreenBindingBase -> b.itemLinkButton } to CornerActivity::class.java,
        { b: ScreenBindingBase -> b.navigationButton } to CostCalculatorActivity::class.java,
        { b: ScreenBindingBase -> b.viewDispatchButton } to AIExpertChatActivity::class.java,
        { b: ScreenBindingBase -> b.activityButton } to AIExpertHistoryActivity::class.java,
        { b: ScreenBindingBase -> b.actionButton } to MyDesignActivity::class.java,
        { b: ScreenBindingBase -> b.dispatchButton } to RoomVideoActivity::class.java,
        { b: ScreenBindingBase -> b.viewButton } to BrowseDesignActivity::class.java,
        { b: ScreenBindingBase -> b.actionHandlerButton } to BrowseDesignActivity::class.java,
        { b: ScreenBindingBase -> b.vipButton } to VIPExclusiveActivity::class.java,
        { b: ScreenBindingBase -> b.activityEntryButton } to SettingActivity::class.java,
        { b: ScreenBindingBase -> b.promoButton } to SubActivity::class.java,
    )

    @Test
    fun eachButtonOpensItsScreen() {
        // setup() runs create, start and resume, so views and listeners are in place before any
        // click.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The words over the picture controls take no tap: a finger on them reaches the control.
        for ((word, screen) in listOf(R.string.new_room_generation_name to TextToImageActivity::class.java,
                R.string.setting to SettingActivity::class.java, R.string.get_vip to SubActivity::class.java)) {
            // The word is found by its string resource's text, so the check follows the resource
            // rather than a view id.
            RoomPhotoJobs.tapWord(main, main.getString(word))
            // The safe calls turn a missing start into a mismatch against null instead of a crash.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        for ((button, screen) in buttons) {
            // performClick runs the listener at once, so the start is queued before the next line
            // reads it.
            button(main.binding).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun backTwiceLeavesTheApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first back press only warns with a toast; the activity must keep running.
        main.onBackPressed()
        assertEquals(main.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        // The second press finishes the screen, and assertNull then shows that it opened nothing
        // else on the way out.
        assertTrue(main.isFinishing)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
