/*
 * Two-action menu handler: the first swaps the message at a position with the one after it, and
 * the second copies that message's text when it exists.
 */
package com.dornenor.aichat.ui

import app.dialog2.MenuSelectionListener
import app.network.ClipboardHelper

class MessageSwipeListener(
    private val fragment: ChatFragment
) : MenuSelectionListener {
    override fun onFirstAction(position: Int) {
        ChatFragment.swapMessages(fragment, position, position + 1)
    }

    override fun onSecondAction(position: Int) {
        ChatFragment.Companion.getMessages(fragment).getOrNull(position)?.content?.let { content ->
            ClipboardHelper.copyText(fragment.hostActivity, content)
        }
    }
}
