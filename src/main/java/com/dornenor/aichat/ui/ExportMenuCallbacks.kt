package com.dornenor.aichat.ui

import androidx.lifecycle.lifecycleScope
import app.dialog2.LifecycleCallbacks
import kotlinx.coroutines.launch

/**
 * Maps menu callbacks to actions: onStart exports TXT, onStop Word, onPause a PDF of the list view.
 */
class ExportMenuCallbacks(
    private val fragment: ChatFragment
) : LifecycleCallbacks {

    /**
     * Enabled only when the current robot is custom.
     */
    override fun isEnabled(): Boolean {
        return ChatFragment.Companion.getRobot(fragment).isCustomRobot
    }

    override fun isLoading(): Boolean = false

    override fun onDestroy() {
    }

    override fun onStart() {
        ChatFragment.Companion.getShareViewModel(fragment).exportTxt(ChatFragment.Companion.getMessages(fragment), ChatFragment.Companion.getRobot(fragment).getFixTitle())
    }

    override fun onStop() {
        ChatFragment.Companion.getShareViewModel(fragment).exportWord(ChatFragment.Companion.getMessages(fragment), ChatFragment.Companion.getRobot(fragment).getFixTitle())
    }

    override fun onPause() {
        ChatFragment.Companion.getShareViewModel(fragment).exportPdf(fragment.mViewDataBinding.messageList)
    }

    // The menu's footer item, shown only for custom robots, edits the robot's info.
    override fun onResume() {
        // Launched in the fragment's lifecycleScope, so it is tied to the fragment's lifecycle.
        fragment.lifecycleScope.launch {
            editInfoCoroutine(fragment)
        }
    }

    override fun onDeleteHistory() {
        ChatFragment.Companion.clearHistoryStatic(fragment)
    }
}
