/*
 * Failure callback for a reload: marks the message failed, refreshes its row when an adapter is
 * given, and sets the view model's loading flag to true.
 */
package com.dornenor.aichat.viewmodel

import app.exception.ApiException
import androidx.recyclerview.widget.RecyclerView
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState

class ReloadFailureHandler(
    private val message: ChatMessage,
    private val adapter: RecyclerView.Adapter<*>?,
    private val position: Int,
    private val model: ArtChatViewModel
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        message.loadingState = LoadingState(LoadingState.FAIL)
        adapter?.notifyItemChanged(position)
        model.loading.value = true
    }
}
