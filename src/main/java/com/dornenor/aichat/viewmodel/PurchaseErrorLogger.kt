/*
 * Singleton error callback that only logs the exception; unlike the no-consume logger, it never
 * changes the status shown to the user.
 */
package com.dornenor.aichat.viewmodel

import app.exception.ApiException
import android.util.Log

object PurchaseErrorLogger : (ApiException) -> Unit {
    private inline fun logError(it: ApiException) {
        Log.e("GooglePayViewModel", "handlerPurchasesOrNoConsume: ", it)
    }

    override fun invoke(error: ApiException) = logError(error)
}
