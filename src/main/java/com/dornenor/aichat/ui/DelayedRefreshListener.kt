/*
 * When called with true, posts a 420 ms delayed call on the message list that asks the fragment to
 * scroll to its latest item; false does nothing.
 */
package com.dornenor.aichat.ui

import app.databinding.ChatInputBindingBase

class DelayedRefreshListener(private val binding: ChatInputBindingBase,
    private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        if (ready) {
            binding.messageList.postDelayed({ refreshChat() }, 420L)
        }
    }

    private fun refreshChat() {
        fragment.scrollToLatest()
    }
}
