/*
 * Success handler for an art category request: it puts the returned list on the chat message, sets
 * the message state to SUCCESS, then writes the stored code to errorCode.
 */
package com.dornenor.aichat.viewmodel

import com.dornenor.aichat.data.ArtCategory
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState

class ArtCategoryListCallback(
    val message: ChatMessage,
    val model: ArtChatViewModel,
    val code: Int,
) : Function1<MutableList<ArtCategory>, Unit> {

    override fun invoke(p1: MutableList<ArtCategory>) { message.artCategoryList = p1
        message.loadingState = LoadingState(LoadingState.SUCCESS)
        model.errorCode.value = code }
}
