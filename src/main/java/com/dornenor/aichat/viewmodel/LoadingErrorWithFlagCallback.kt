/*
 * Failure handler that marks the message FAIL, writes the stored code to errorCode, and also sets
 * the view model's loading value to true; the exception itself is not read.
 */
package com.dornenor.aichat.viewmodel

import app.exception.ApiException
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState

class LoadingErrorWithFlagCallback(
    private val message: ChatMessage,
    private val model: ArtChatViewModel,
    private val code: Int,
) : Function1<ApiException, Unit> {

    override fun invoke(p1: ApiException) { message.loadingState = LoadingState(LoadingState.FAIL)
        model.errorCode.value = code
                    model.loading.value = true }
}
