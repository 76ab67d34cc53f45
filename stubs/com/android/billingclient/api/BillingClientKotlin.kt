// Stand-in for Play Billing's Kotlin extension (not served): queryProductDetails as a suspend call.
@file:JvmName("BillingClientKotlinKt")
package com.android.billingclient.api

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    productDetails(params)
