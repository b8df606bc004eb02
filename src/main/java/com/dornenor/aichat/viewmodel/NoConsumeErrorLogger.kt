/*
 * Error callback for a failed unconsumed-item query: it logs the exception and, unless built as
 * silent, shows the same no-item tip that the success path uses.
 */
package com.dornenor.aichat.viewmodel

import app.exception.ApiException
import android.util.Log
import com.dornenor.aichat.R

/**
 * 错误回调：查询未消耗商品失败
 */
class NoConsumeErrorLogger(
    private val silent: Boolean,
    private val model: GooglePayViewModel
) : (ApiException) -> Unit {
    private inline fun logNoConsumeError(it: ApiException) {
        Log.e("GooglePayViewModel", "handlerNoConsumeProduct: ", it)
        if (silent) return
        model.setStatusCode(R.string.cashier_tips_no_item)
    }

    override fun invoke(error: ApiException) = logNoConsumeError(error)
}
