package com.dornenor.aichat.viewmodel

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.dornenor.aichat.R
import com.dornenor.aichat.data.SkuType
import almeZo.RobotRepository
import app.http.repository.HttpRepository

suspend fun startPayCoroutine(
    model: GooglePayViewModel,
    type: SkuType,
    activity: Activity
) {
    // Null means details for this type are not loaded yet, so the user is asked to wait.
    val result = model.findProductDetails(type)
    if (result == null) {
        model.setStatusCode(R.string.loading_wait)
        return
    }
    // A user who is not logged in gets a virtual login before billing starts.
    if (!RobotRepository.isLoggedIn()) {
        val userLive = RobotRepository.getLiveUser()
        userLive.value = HttpRepository.virtualLogin()
    }
    // When isForEver() holds, billing never launches; only a toast is shown.
    if (!RobotRepository.getLiveUser().value.isForEver()) {
        model.setCurrentProduct(result)
        val billingResult = model.getBillingHelper().launchBillingFlow(
            activity,
            result
        )
        // This checks only the launch; the purchase result arrives through the purchases listener.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            model.setStatusCode(R.string.payment_fail)
            return
        }
    } else {
        model.getToastMessage().postValue(R.string.you_are_forever_vip)
    }
}
