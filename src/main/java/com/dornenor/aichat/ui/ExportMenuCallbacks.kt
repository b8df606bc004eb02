package com.dornenor.aichat.ui

import androidx.lifecycle.lifecycleScope
import listener.ExportMenuClickListener
import kotlinx.coroutines.launch

/**
 * Maps menu callbacks to actions: onStart exports, onStop shares, onPause binds the list view.
 */
class ExportMenuCallbacks(
    private val fragment: ChatFragment
) : ExportMenuClickListener {

    /**
     * Enabled only when the current robot is custom.
     */
    override fun isEnabled(): Boolean {
        return ChatFragment.Companion.getRobot(fragment).isCustomRobot
    }

    override fun onStart() {
        ChatFragment.Companion.getShareViewModel(fragment).exportChat(ChatFragment.Companion.getMessages(fragment), ChatFragment.Companion.getRobot(fragment).getFixTitle())
    }

    override fun onStop() {
        ChatFragment.Companion.getShareViewModel(fragment).shareChat(ChatFragment.Companion.getMessages(fragment), ChatFragment.Companion.getRobot(fragment).getFixTitle())
    }

    override fun onPause() {
        ChatFragment.Companion.getShareViewModel(fragment).bindRecyclerView(fragment.getBinding().recyclerView)
    }

    override fun onEditInfo() {
        // Launched in the fragment's lifecycleScope, so it is tied to the fragment's lifecycle.
        fragment.lifecycleScope.launch {
            editInfoCoroutine(fragment)
        }
    }

    override fun onClearHistory() {
        ChatFragment.Companion.clearHistoryStatic(fragment)
    }
}
