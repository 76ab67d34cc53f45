package com.vk.valrovia.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's buttons open the screens their listeners name. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theHistoryAndPaintButtonsOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.activityButton.performClick()
        assertEquals(AIExpertHistoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.binding.primaryButton.performClick()
        assertEquals(PaintActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
