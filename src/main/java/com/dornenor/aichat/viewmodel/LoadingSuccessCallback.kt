/*
 * Success handler for a request with no payload: it marks the message SUCCESS, writes the stored
 * code to errorCode, then sets loading to true.
 */
package com.dornenor.aichat.viewmodel

import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState

class LoadingSuccessCallback(
    private val message: ChatMessage,
    private val model: ArtChatViewModel,
    private val code: Int,
) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) { message.loadingState = LoadingState(LoadingState.SUCCESS)
        model.errorCode.value = code
                    model.loading.value = true }
}
