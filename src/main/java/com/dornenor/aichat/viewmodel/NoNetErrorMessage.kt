/*
 * Returns the localized no-network error text from the app context on each call.
 */
package com.dornenor.aichat.viewmodel

import app.navigation.AppContextHolder
import com.dornenor.aichat.R

object NoNetErrorMessage : () -> String {
    override fun invoke() = AppContextHolder.getString(R.string.state_error_no_net)
}
