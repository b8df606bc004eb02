/*
 * Starts a Google Play purchase flow from an activity in two ways: by product type, after finding
 * its details, logging in virtually when no one is logged in, and skipping the flow with a notice
 * when the user's isForEver is true; or directly with given details and a chat id. Both set a
 * payment failure status when the flow does not launch with OK.
 */
package com.dornenor.aichat.viewmodel

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.dornenor.aichat.R
import com.dornenor.aichat.data.SkuType
import almeZo.RobotRepository
import app.http.repository.HttpRepository
import com.dornenor.aichat.data.FixProductDetails

suspend fun startPayCoroutine(
    model: GooglePayViewModel,
    type: SkuType,
    activity: Activity
) {
    val result = model.findProductDetails(type)
    // Null means the details are not loaded yet, so the user is told to wait rather than shown a
    // failure.
    if (result == null) {
        model.setStatusCode(R.string.loading_wait)
        return
    }
    if (!RobotRepository.isLoggedIn()) {
        val userLive = RobotRepository.getLiveUser()
        userLive.value = HttpRepository.virtualLogin()
    }
    if (!RobotRepository.getLiveUser().value.isForEver()) {
        model.setCurrentProduct(result)
        val billingResult = model.getBillingHelper().launchBillingFlow(
            activity,
            result
        )
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            model.setStatusCode(R.string.payment_fail)
            return
        }
    } else {
        model.statusCode.postValue(R.string.you_are_forever_vip)
    }
}

suspend fun startPayCoroutine(
    vm: GooglePayViewModel,
    activity: Activity,
    productDetails: FixProductDetails,
    chatId: String
) {
    val responseCode =
        vm.billingClient.launchBillingFlow(activity, productDetails, chatId).responseCode
    if (responseCode != BillingClient.BillingResponseCode.OK) {
        vm.setStatusCode(R.string.payment_fail)
    }
}
