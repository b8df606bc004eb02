/*
 * Error callback that ignores the exception's details and marks product loading as failed, the
 * same outcome as an empty product list.
 */
package com.dornenor.aichat.viewmodel

import app.exception.ApiException
import com.dornenor.aichat.data.LoadProductStatus

class SetFailStatus(private val model: GooglePayViewModel) : (ApiException) -> Unit {
    private inline fun setFailStatus(it: ApiException) {
        model.getLoadProductStatus().value = LoadProductStatus.Fail
    }

    override fun invoke(error: ApiException) = setFailStatus(error)
}
