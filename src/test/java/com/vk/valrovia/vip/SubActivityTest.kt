package com.vk.valrovia.vip

import android.content.Context
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.vk.valrovia.ui.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscription page from the home screen's promo button, on the billing stand-in that sells nothing. */
@RunWith(RobolectricTestRunner::class)
class SubActivityTest {

    class Codes {
        val seen = mutableListOf<Int>()
        @Subscribe
        fun onEvent(event: MainActivity.BillingEvent) { seen.add(event.code) }
    }

    @After
    fun emptyTheAccount() = BillingClient.accountPurchases.clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openFromHome(): SubActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.promoButton.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("MainActivity", intent.getStringExtra("source"))
        val page = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        // The products are asked for on an IO thread; the store answers on the main one.
        val end = System.currentTimeMillis() + 10_000
        while (page.productDetailsMap.size < 5 && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(20)
        }
        return page
    }

    private fun isVip(page: SubActivity) = page.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)

    @Test
    fun listsTheProductsAndAnUnpaidBuyOrRestoreLeavesTheUserFree() {
        val page = openFromHome()
        assertEquals(
            setOf("weekly_20260606", "monthly_20240925", "quarter_20250218",
                "lifetime_originalprice_20260606", "lifetime_discountprice_20260606"),
            page.productDetailsMap.keys)

        page.binding.cardFourContainer.performClick()   // the weekly plan
        page.binding.firstLabel.performClick()          // continue: the store's flow, left without paying
        idle()
        assertFalse(isVip(page))
        assertFalse(page.isFinishing)

        page.binding.cardTwoSubtitle.performClick()     // restore: the account holds nothing
        idle()
        assertFalse(isVip(page))
    }

    @Test
    fun aPurchaseTheAccountHoldsMakesTheUserVip() {
        // Paid state set by the test alone: the store account holds a lifetime purchase.
        val purchase = Purchase("""{"orderId":"GPA.1","productIds":["lifetime_originalprice_20260606"],"purchaseToken":"token-1","purchaseState":0}""", "")
        BillingClient.accountPurchases[BillingClient.ProductType.INAPP] = listOf(purchase)
        val codes = Codes().also { EventBus.getDefault().register(it) }
        val page = openFromHome()

        page.binding.cardTwoSubtitle.performClick()     // restore
        idle()
        EventBus.getDefault().unregister(codes)

        assertTrue(isVip(page))
        assertEquals(2, page.getSharedPreferences("VIP", Context.MODE_PRIVATE).getInt("type", -1))
        assertEquals(listOf(1), codes.seen)             // the code the screens act on
        assertTrue(page.isFinishing)
    }
}
