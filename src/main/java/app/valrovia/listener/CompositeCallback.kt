/*
 * Bundles five callbacks in one object around a single owner reference. They cover tab labels for
 * BrowseDesignActivity, consent follow-up for MainActivity, product details for SubActivity, and
 * two pass-throughs to static helpers. Each method casts owner on entry, so only the methods
 * matching the owner's actual class can run without a ClassCastException.
 */
package app.valrovia.listener

import app.fenvalin.manager.ConsentFormListener
import app.ads.base.TaskRunner
import logging.AdLogger
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.vk.valrovia.ui.BrowseDesignActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.vip.SubActivity
import listeners.EmptyClickListener

// Shared callback; each implemented interface expects a different type of owner.
class CompositeCallback(val owner: Any?) : TabLayoutMediator.TabConfigurationStrategy,
    ConsentInformation.OnConsentInfoUpdateSuccessListener, com.applovin.impl.g4_2.b_2, p.a_2,
    ProductDetailsResponseListener {

    override fun a(success: Boolean, network: Any?, reason: Any?) {
        // Forwards owner and all three arguments unchanged to a static helper.
        com.applovin.impl.g4_2.d(owner as com.applovin.impl.g4_2.a_2?, success, network, reason)
    }

    override fun apply(t: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.f(owner as com.applovin.impl.sdk.ad.b_2?, t as com.applovin.impl.v4_2?)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = owner as BrowseDesignActivity
        val typeList = activity.typeList
        // The position indexes typeList directly, so the list needs an entry for every tab, and
        // each entry must be a CharSequence.
        tab.setText(typeList[position] as CharSequence)
        // Every tab gets the same EmptyClickListener, whatever its position.
        tab.view.setOnClickListener(EmptyClickListener())
    }

    override fun onConsentInfoUpdateSuccess() {
        val activity = owner as MainActivity
        AdLogger.log("requestConsentInfoUpdate OnConsentInfoUpdateSuccessListener, loadAndShowConsentFormIfRequired")
        // UMP shows the form only when consent is still required, and ConsentFormListener receives
        // the outcome.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFormListener())
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, result: QueryProductDetailsResult) {
        val activity = owner as SubActivity
        // The response is handed to the UI thread as TaskRunner task 15 with the result and the
        // activity; billingResult is not passed on.
        activity.runOnUiThread(TaskRunner(15, result, activity))
    }
}
