/*
 * Checks unconsumed in-app purchases, then subscriptions, and shows a no-item tip unless silent.
 */
package com.dornenor.aichat.viewmodel

import com.dornenor.aichat.R

suspend fun noConsumeCoroutine(model: GooglePayViewModel, silent: Boolean) {
    val handled = model.handleInAppPurchases()
    if (handled || model.handleSubsPurchases()) return

    if (silent) return

    model.setStatusCode(R.string.cashier_tips_no_item)
}
