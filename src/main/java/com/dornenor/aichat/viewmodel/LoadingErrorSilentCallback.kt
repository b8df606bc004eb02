/*
 * Failure handler that marks the message FAIL and writes the stored code to errorCode, without
 * reading the exception and without changing the view model's loading value.
 */
package com.dornenor.aichat.viewmodel

import app.exception.ApiException
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState

class LoadingErrorSilentCallback(
    private val message: ChatMessage,
    private val model: ArtChatViewModel,
    private val code: Int,
) : Function1<ApiException, Unit> {

    override fun invoke(p1: ApiException) { message.loadingState = LoadingState(LoadingState.FAIL)
        model.errorCode.value = code }
}
