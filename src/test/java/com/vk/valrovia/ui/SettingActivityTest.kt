/*
 * Opens SettingActivity through the intent that the home screen's activityEntryButton starts. It
 * then clicks the second, third and fourth items in turn and collects the data URI of each
 * ACTION_VIEW intent they start. The list is compared in click order, so the items must open the
 * site, the privacy policy and the user agreement in that order.
 */
package com.vk.valrovia.ui

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings from the home screen: each item opens its page's address. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun itemsOpenTheSitePrivacyPolicyAndUserAgreement() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.activityEntryButton.performClick()
        val screen = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val opened = listOf(screen.binding.secondItem, screen.binding.thirdItem, screen.binding.fourthItem).map {
            it.performClick()
            shadowOf(screen).nextStartedActivity.also { intent -> assertEquals(Intent.ACTION_VIEW, intent.action) }.data.toString()
        }
        assertEquals(listOf("https://app-site.example/", "https://app-site.example/privacy-policy/",
            "https://app-site.example/user-agreement/"), opened)
    }
}
