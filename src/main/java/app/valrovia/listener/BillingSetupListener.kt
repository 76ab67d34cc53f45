/*
 * Handles the billing client's connection result for the splash screen. On an OK response it
 * queries subscription purchases and hands the answer to MultiCallbackHandler, built with the
 * splash activity and kind 1.
 */
package app.valrovia.listener

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.vk.valrovia.ui.SplashActivity

class BillingSetupListener(
    val billingClient: BillingClient?,
    val activity: SplashActivity
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.e("Billing", "-----------------------------connected")
        // Subscriptions are queried only after a successful connect. For any other response code,
        // MultiCallbackHandler is never invoked from here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // With a null billingClient the safe call skips the query, and no handler is created.
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
                MultiCallbackHandler(activity, 1)
            )
        }
    }

    /**
     * A dropped connection is ignored here; this listener never reconnects.
     */
    override fun onBillingServiceDisconnected() {}
}
