/*
 * Acts on the message at a list position for four menu options: toggling its collected flag,
 * swapping it with the previous message, resending it with the message before it, and copying its
 * text.
 */
package com.dornenor.aichat.ui

import com.dornenor.aichat.R
import app.dialog2.MenuActionListener
import app.navigation.ToastUtils
import app.network.ClipboardHelper

class MessageActionListener(
    private val fragment: ChatFragment
) : MenuActionListener {

    override fun onOption1(position: Int) {
        val chatMessage = ChatFragment.Companion.getMessages(fragment).getOrNull(position)
        chatMessage?.apply {
            if (!this.isCollect) {
                // On collecting, the previous message's content is saved as userMessage; at
                // position 0 there is none, so it becomes empty.
                val uMsg = ChatFragment.Companion.getMessages(fragment).getOrNull(position - 1)?.content.orEmpty()
                this.userMessage = uMsg
            }
            isCollect = !isCollect
            if (isCollect) {
                ToastUtils.showToast(
                    R.string.saved_success
                )
            }
        }
    }

    override fun onOption2(position: Int) {
        ChatFragment.Companion.swapMessages(fragment, position - 1, position)
    }

    override fun onOption3(position: Int) {
        // Both messages must exist, so position 0 or a position past the end does nothing.
        val uMessage = ChatFragment.Companion.getMessages(fragment).getOrNull(position - 1)
        val rMessage = ChatFragment.Companion.getMessages(fragment).getOrNull(position)
        if (null != uMessage && null != rMessage) {
            ChatFragment.Companion.resendMessage(fragment, uMessage, rMessage)
            ChatFragment.Companion.getAdapter(fragment).notifyItemChanged(position)
        }
    }

    override fun onOption4(position: Int) {
        // A missing message or null content copies nothing.
        ChatFragment.Companion.getMessages(fragment).getOrNull(position)?.content?.let { content ->
            ClipboardHelper.copyText(fragment.hostActivity, content)
        }
    }
}
