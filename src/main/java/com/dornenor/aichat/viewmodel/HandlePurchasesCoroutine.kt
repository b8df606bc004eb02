/*
 * Suspend wrapper that passes a batch of purchases to the view model for processing.
 */
package com.dornenor.aichat.viewmodel

import com.android.billingclient.api.Purchase

suspend fun handlePurchasesCoroutine(model: GooglePayViewModel, purchases: List<Purchase>) {
    model.processPurchases(purchases)
}
