package com.dornenor.aichat.ui

import listener.UserMessageListener
import app.network.ClipboardHelper

class MessageSwipeListener(
    private val fragment: ChatFragment
) : UserMessageListener {
    /**
     * Here the user message is at position and its reply at position + 1.
     */
    override fun onSwap(position: Int) {
        ChatFragment.swapMessages(fragment, position, position + 1)
    }

    override fun onCopy(position: Int) {
        ChatFragment.Companion.getMessages(fragment).getOrNull(position)?.content?.let { content ->
            ClipboardHelper.copyText(fragment.hostActivity, content)
        }
    }
}
