/*
 * Lets a view model start a coroutine whose failures go to a handler the caller chooses, instead
 * of escaping the scope.
 */
package com.dornenor.aichat.viewmodel

import com.dornenor.common.base.HdBaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** Receives what a job started by [launchWithErrorHandler] fails with. */
interface IExCoroutineHandler {
    suspend fun handleException(throwable: Throwable)
}

/** Runs [block] in the view model's scope; a failure goes to [handler] instead of the shared handler. */
fun HdBaseViewModel.launchWithErrorHandler(handler: IExCoroutineHandler, block: suspend () -> Unit): Job =
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The handler is a suspend function and may itself do async work; if it throws, that
            // exception leaves the coroutine.
            handler.handleException(e)
        }
    }
