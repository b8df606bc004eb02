/*
 * Coroutine exception handler that reports an uncaught failure as an error message on the given
 * view model.
 */
package com.dornenor.common.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import app.exception.ApiException

class ExceptionHandlerWithToast(key: CoroutineExceptionHandler.Key, private val model:HdBaseViewModel) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message is dropped by postErrorMessage, so such failures show nothing.
        model.postErrorMessage(ApiException.fromThrowable(exception).message)
    }
}
