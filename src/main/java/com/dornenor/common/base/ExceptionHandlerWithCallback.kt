/*
 * Coroutine exception handler that converts an uncaught failure into an ApiException and passes it
 * to the given callback.
 */
package com.dornenor.common.base

import app.exception.ApiException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandlerWithCallback(key: CoroutineExceptionHandler.Key, private val callback: (ApiException) -> Unit) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The conversion happens first, so the callback only ever receives an ApiException.
        val apiException = ApiException.fromThrowable(exception)
        callback(apiException)
    }
}
