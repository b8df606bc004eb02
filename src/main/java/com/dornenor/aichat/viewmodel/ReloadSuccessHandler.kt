/*
 * Success callback for a reload: marks the message successful, refreshes its row when an adapter
 * is given, and sets the view model's loading flag to true.
 */
package com.dornenor.aichat.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState

class ReloadSuccessHandler(
    private val message: ChatMessage,
    private val adapter: RecyclerView.Adapter<*>?,
    private val position: Int,
    private val model: ArtChatViewModel
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        message.loadingState = LoadingState(LoadingState.SUCCESS)
        adapter?.notifyItemChanged(position)
        model.loading.value = true
    }
}
