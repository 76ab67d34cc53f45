package listener

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.vk.valrovia.vip.SubActivity

/**
 * Purchase results of the subscription page. Only a PURCHASED purchase of an OK result goes on to
 * verifyPurchase (the acknowledgement is what grants VIP); a pending one waits, and any other
 * result (cancelled, failed) is reported as unsuccessful for the selected product.
 */
class PurchaseUpdateListener(val activity: SubActivity) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.e("Billing", "purchases updated ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    activity.verifyPurchase(purchase)
                }
            }
        } else {
            activity.reportPurchase(billingResult.responseCode, activity.getProductId(), false)
        }
    }
}
