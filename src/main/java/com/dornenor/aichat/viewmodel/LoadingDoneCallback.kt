/*
 * Completion handler for a request with a Unit result: it marks the message SUCCESS, writes the
 * stored code to errorCode, then sets the view model's loading value to true.
 */
package com.dornenor.aichat.viewmodel

import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState

class LoadingDoneCallback(
    val message: ChatMessage,
    val model: ArtChatViewModel,
    val code: Int,
) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) { message.loadingState = LoadingState(LoadingState.SUCCESS)
        model.errorCode.value = code
                    model.loading.value = true }
}
