/*
 * After a 60 ms delay, redraws only this message's row if it is still in the fragment's list, and
 * otherwise redraws the whole adapter.
 */
package com.dornenor.aichat.ui

import com.dornenor.aichat.data.ChatMessage
import kotlinx.coroutines.delay

class MessageRefreshCoroutine(private val fragment: ChatFragment, private val message: ChatMessage) {
    suspend operator fun invoke() {
        delay(60)
        val index = fragment.messages.indexOf(message)
        if (index == -1) fragment.adapter.notifyDataSetChanged() else fragment.adapter.notifyItemChanged(index)
    }
}
