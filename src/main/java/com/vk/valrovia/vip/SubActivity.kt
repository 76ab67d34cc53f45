package com.vk.valrovia.vip

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubActivity : Activity() {
  private lateinit var billingClient: BillingClient
  private var retryCount = 0
  private val scope = MainScope()
  private val billingListener = CoroutineExceptionHandler { _, throwable ->
    throwable.printStackTrace()
  }
  private val productList = mutableListOf<QueryProductDetailsParams.Product>()

  private suspend fun processPurchases() {
    val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
      .setProductList(productList)
      .build()
    val productDetailsResult = withContext(Dispatchers.IO) {
      billingClient.queryProductDetails(queryProductDetailsParams)
    }
  }

  /**
   * Reconnects after a service disconnect at most three times per activity instance, because
   * retryCount only ever increases.
   */
  private fun startConnection() {
    billingClient.startConnection(object : BillingClientStateListener {
      override fun onBillingSetupFinished(billingResult: BillingResult) {

        // Only an OK setup result goes on to the VIP check; any other response code ends here
        // without a retry.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
          Log.e("Billing", "Connection created")
          // Runs on the IO dispatcher so the preferences read and the product query stay off the
          // main thread; billingListener prints any exception.
          scope.launch(Dispatchers.IO + billingListener) {
            // Only non-VIP users need their purchases processed
            if (!this@SubActivity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                .getBoolean("vip", false)
            ) {
              processPurchases()
            }
          }
        }
      }

      override fun onBillingServiceDisconnected() {
        Log.e("Billing", "Connection failed")
        // With the limit at 3 there are four connection attempts in all, counting the first.
        if (retryCount < 3) {
          retryCount++
          // Retry the connection
          startConnection()
        }
      }
    })
  }
}
