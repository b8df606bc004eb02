package com.dornenor.aichat.viewmodel

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.dornenor.aichat.R
import com.dornenor.aichat.data.FixProductDetails

suspend fun startPayCoroutine(
    vm: GooglePayViewModel,
    activity: Activity,
    productDetails: FixProductDetails?,
    chatId: String
) {
    // A non-OK code only means the billing screen did not open. A purchase result does not come
    // back through this call.
    val responseCode =
        vm.billingClient.launchBillingFlow(activity, productDetails, chatId).responseCode
    // Only launch failures set the status. An OK launch leaves statusCode unchanged.
    if (responseCode != BillingClient.BillingResponseCode.OK) {
        vm.statusCode = R.string.payment_fail
    }
}
