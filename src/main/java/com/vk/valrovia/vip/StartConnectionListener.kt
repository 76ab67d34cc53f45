package com.vk.valrovia.vip

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Connection callback of the subscription page's billing client. An OK setup loads the product
 * details on the IO dispatcher for a user who is not VIP yet; a lost connection is retried at most
 * three times per page (retryCount only grows).
 */
class StartConnectionListener(val activity: SubActivity) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.e("Billing", "Connection created")
            activity.scope.launch(Dispatchers.IO + activity.billingListener) {
                if (!activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                    activity.processPurchases()
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.e("Billing", "Connection failed")
        if (activity.retryCount < 3) {
            activity.retryCount++
            activity.billingClient.startConnection(StartConnectionListener(activity))
        }
    }
}
