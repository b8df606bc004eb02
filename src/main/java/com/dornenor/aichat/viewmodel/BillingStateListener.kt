/*
 * Forwards billing service connection events to the view model, reconnecting after a drop only
 * while the model permits it and marking product loading failed when setup does not return OK.
 */
package com.dornenor.aichat.viewmodel

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.dornenor.aichat.data.LoadProductStatus
import almeZo.AnalyticsLogger

class BillingStateListener(private val model: GooglePayViewModel) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        if (model.canReconnect()) {
            model.startConnection()
        }
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // Reset after every finished setup, successful or not, so a later disconnect starts
        // retrying from zero.
        model.setRetryCount(0)
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            model.onBillingConnected()
        } else {
            model.getLoadProductStatus().value = LoadProductStatus.Fail
            AnalyticsLogger.logPriceFail("未连上BillingService code:${result.responseCode},detail:${result.debugMessage}")
        }
    }
}
