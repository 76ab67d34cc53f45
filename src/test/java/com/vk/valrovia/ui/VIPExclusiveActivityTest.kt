/*
 * Opens the VIP switch screen through the home screen's VIP button and checks the first switch for
 * both paid states. For a free user, a tap on container1 starts SubActivity with source "switch"
 * and leaves switchStates[0] and the stored HD_SWITCH false. Once the VIP preference holds true,
 * the same tap starts nothing and turns both on.
 */
package com.vk.valrovia.ui

import android.content.Context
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

/** The VIP switches from the home screen's VIP button. */
@RunWith(RobolectricTestRunner::class)
class VIPExclusiveActivityTest {

    @Test
    fun aSwitchStaysOffForAFreeUserAndSendsThemToThePageAndTurnsOnForVip() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.vipButton.performClick()
        val screen = Robolectric.buildActivity(VIPExclusiveActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val switches = screen.getSharedPreferences("switch", Context.MODE_PRIVATE)

        screen.binding.container1.performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(SubActivity::class.java.name, page.component!!.className)
        assertEquals("switch", page.getStringExtra("source"))
        assertFalse(screen.switchStates[0])
        assertFalse(switches.getBoolean("HD_SWITCH", false))

        // Paid state set by the test alone.
        screen.getSharedPreferences("VIP", Context.MODE_PRIVATE).edit().putBoolean("vip", true).commit()
        screen.binding.container1.performClick()
        // nextStartedActivity removes each intent it returns, so null here means this second tap
        // started no new activity.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.switchStates[0])
        assertTrue(switches.getBoolean("HD_SWITCH", false))
    }
}
