package com.dornenor.aichat.data

import com.dornenor.aichat.R
import app.navigation.AppContextHolder

data class CashierInfo(val titleRes: Int, val basic: String) {
    companion object {

        /**
         * This is a getter, so each read builds a new list and resolves cashier_basic through
         * AppContextHolder again.
         */
        val infoList
            get() = listOf(
                CashierInfo(R.string.cashier_info1, AppContextHolder.getString(R.string.cashier_basic)),
                CashierInfo(R.string.cashier_info2, "✕"),
                CashierInfo(R.string.cashier_info3, "✕"),
                CashierInfo(R.string.cashier_info4, "✕"),
                CashierInfo(R.string.cashier_info5, "✕"),
                CashierInfo(R.string.cashier_info6, "✕")
            )
    }
}
