/*
 * Adapts one wrapped object to five unrelated callback interfaces: a future resolver, two
 * interfaces reached through single-letter methods, a billing product-details listener and an ad
 * string callback receiver. Every method starts by casting delegate to the type it needs. An
 * instance therefore only serves the callbacks whose type matches the object it was built with,
 * and any other callback fails with ClassCastException. The class keeps no state besides delegate,
 * and its methods neither call each other nor need a particular order.
 */
package app.adapters2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.ads.callback.AdCallbackReceiver
import app.ads.callback.AdStringCallback
import callback.PlaceholderCallbackReceiver
import capture.CapturePipeline
import app.ui.binding.BaseScrollPanelBinding as ActivitySubBinding
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.blankj.utilcode.util.ToastUtils
import com.facebook.FacebookException
import com.facebook.internal.A_2
import com.facebook.internal.f_2
import com.ironsource.Aa
import com.ironsource.M2
import com.ironsource.O2_2
import com.vk.valrovia.R
import com.vk.valrovia.vip.SubActivity

class DelegatingListener(
    @JvmField val delegate: Any
) : AdCallbackReceiver, A_2.b_2, O2_2, ProductDetailsResponseListener, CallbackToFutureAdapter.Resolver<Any?> {
    /**
     * Hands the completer to the capture pipeline listener, which resolves the future later; the
     * returned string only serves as the future's description.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        return "waitFor3AResult"
            .also { (delegate as CapturePipeline.ResultListener).completer = completer }
    }

    /**
     * Passes the delegate, cast to Aa, and the flag unchanged to Aa.b and returns its result.
     */
    override fun a(z: Boolean): M2 {
        return Aa.b(delegate as Aa, z)
    }

    override fun b(bundle: Bundle?, facebookException: FacebookException?) {
        val activity = (delegate as f_2).activity
        // With no activity attached there is nothing to finish, so the callback is dropped.
        if (activity == null) {
            return
        }
        // A null bundle becomes an empty one, and the exception argument is not consulted.
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtras(
                bundle ?: Bundle()
            )
        )
        // Finishing right after setResult delivers the extras to whoever started the activity for
        // a result.
        activity.finish()
    }

    /**
     * google 虚拟商品询价回调
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        queryProductDetailsResult: QueryProductDetailsResult
    ) {
        val activity = delegate as SubActivity
        // Any response code other than OK shows the same network error toast as an empty result,
        // and the page is left as it was.
        if (billingResult.responseCode == BillingResponseCode.OK) {
            if (queryProductDetailsResult.productDetailsList.isNullOrEmpty()) {
                ToastUtils.showShort(activity.getString(R.string.error_server_network_title))
                return
            }
            // Every returned product is cached in productDetailsMap by id, even ids that match no
            // card below.
            queryProductDetailsResult.productDetailsList!!.forEach { value ->
                activity.productDetailsMap[value.productId] = value
                var formatPriceText = ""
                when (value.productId) {
                    "weekly_20260606" -> {
                        // The shown price is the formatted price of the first pricing phase of the
                        // first offer; if any step of that chain is null, the card title becomes
                        // an empty string but is still made visible.
                        formatPriceText = value.subscriptionOfferDetails?.get(0)
                            ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
                        (activity.binding as ActivitySubBinding).cardThreeTitle.text = formatPriceText
                        (activity.binding as ActivitySubBinding).cardThreeTitle.visibility = View.VISIBLE
                    }

                    "monthly_20240925" -> {
                        formatPriceText = value.subscriptionOfferDetails?.get(0)
                            ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
                        (activity.binding as ActivitySubBinding).cardOneTitle.text = formatPriceText
                        (activity.binding as ActivitySubBinding).cardOneTitle.visibility = View.VISIBLE
                    }

                    "quarter_20250218" -> {
                        formatPriceText = value.subscriptionOfferDetails?.get(0)
                            ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
                        (activity.binding as ActivitySubBinding).cardTwoTitle.text = formatPriceText
                        (activity.binding as ActivitySubBinding).cardTwoTitle.visibility = View.VISIBLE
                    }
                }
            }
            (activity.binding as ActivitySubBinding).animationTwo.visibility = View.GONE
            (activity.binding as ActivitySubBinding).animationThree.visibility = View.GONE
            (activity.binding as ActivitySubBinding).toolbarContainer.visibility = View.VISIBLE
        } else {
            ToastUtils.showShort(activity.getString(R.string.error_server_network_title))
        }
    }

    override fun onCallback(adString: AdStringCallback?) {
        with(delegate as AppAnalytics) {
            // The lock on the AppAnalytics instance makes the placeholder check, the save and the
            // forwarding one step for any code that locks the same object.
            synchronized(this) {
                // While only a placeholder receiver is set, keep the callback for later.
                if (callbackReceiver is PlaceholderCallbackReceiver) {
                    saveParams.add(adString)
                }
                // Forwarding happens in both cases, so a placeholder receiver still gets the
                // callback that was also saved.
                callbackReceiver.onCallback(adString)
            }
        }
    }
}
