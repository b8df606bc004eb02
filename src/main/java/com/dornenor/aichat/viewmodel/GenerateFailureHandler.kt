/*
 * Failure callback for a generation request: marks the message failed and publishes this handler's
 * error code on the view model.
 */
package com.dornenor.aichat.viewmodel

import app.exception.ApiException
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState
import com.dornenor.aichat.data.MessageType

class GenerateFailureHandler(
    private val message: ChatMessage,
    private val model: ArtChatViewModel,
    private val errorCode: Int
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        message.loadingState = LoadingState(LoadingState.FAIL)
        model.errorCode.value = errorCode
        // Only result messages (ArtResult or ArtResultPro) set loading to true; other roles leave
        // it unchanged.
        if (message.role == MessageType.ArtResultPro.content || message.role == MessageType.ArtResult.content) {
            model.loading.value = true
        }
    }
}
