/*
 * Acts as a keyboard-state callback: only an open event schedules the delayed scroll, posted
 * through the list view.
 */
package com.dornenor.aichat.ui

import app.databinding.ChatInputBinding

/** When the keyboard opens, scrolls the art chat to its last row once the list has resized. */
class KeyboardBlockListener(private val binding: ChatInputBinding, private val fragment: ArtChatFragment) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        if (open) {
            // A later close does not cancel a scroll that is already posted.
            binding.recyclerView.postDelayed({ fragment.scrollToBottom() }, 420L)
        }
    }
}
