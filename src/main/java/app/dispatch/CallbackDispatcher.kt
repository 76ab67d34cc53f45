package app.dispatch

import android.content.Context
import android.util.Log
import app.fenvalin.manager.FenvaLinManager
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.vk.valrovia.vip.SubActivity

/**
 * Answer to SubActivity.verifyPurchase's acknowledgement. Only an OK acknowledgement of the
 * purchase grants VIP: the flag is set on FenvaLinManager and in the "VIP" preferences (type 1 for
 * a subscription, as SplashActivity's restore writes it, 2 for a lifetime product), the success is
 * reported and the page closes. Any other answer is reported as unsuccessful and grants nothing.
 */
class CallbackDispatcher(val purchase: Purchase, val activity: SubActivity) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Log.e("Billing", "acknowledge ${billingResult.responseCode}")
        val productId = purchase.products.firstOrNull() ?: activity.getProductId()
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            activity.runOnUiThread { activity.reportPurchase(billingResult.responseCode, productId, false) }
            return
        }
        FenvaLinManager.getInstance().setVip(true)
        activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("vip", true)
            .putInt("type", if (productId.startsWith("lifetime_")) 2 else 1)
            .commit()
        activity.runOnUiThread {
            activity.reportPurchase(billingResult.responseCode, productId, true)
            if (!activity.isFinishing) activity.finish()
        }
    }
}
