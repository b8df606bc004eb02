/*
 * Success handler for an art template request: it attaches the returned list to the message as
 * artArtTemplateList, sets the state to SUCCESS, then writes the stored code to the view model's
 * errorCode.
 */
package com.dornenor.aichat.viewmodel

import com.dornenor.aichat.data.ArtTemplate
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState

class ArtTemplateListCallback(
    private val message: ChatMessage,
    private val model: ArtChatViewModel,
    private val code: Int,
) : Function1<MutableList<ArtTemplate>, Unit> {

    override fun invoke(list: MutableList<ArtTemplate>) {
        message.artArtTemplateList = list
        message.loadingState = LoadingState(LoadingState.SUCCESS)
        model.errorCode.value = code
    }
}
