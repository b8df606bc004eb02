/*
 * Scrolls the chat to the bottom after a 420 ms delay, and only when the content fits the screen.
 */
package com.dornenor.aichat.ui

import app.databinding.ChatInputBinding

class ScrollCallback(
    private val binding: ChatInputBinding,
    private val fragment: ArtChatFragment
) : (Boolean) -> Unit {

    override fun invoke(contentFitsScreen: Boolean) {
        if (contentFitsScreen) {
            binding.recyclerView.postDelayed({ fragment.scrollToBottom() }, 420)
        }
    }
}
