package com.dornenor.aichat.ui

import app.dialog2.LifecycleCallbacks

class ChatFragmentCallbacks(
    private val fragment : ArtChatFragment
):LifecycleCallbacks {

    /**
     * Swipe-back is always allowed.
     */
    override fun canSwipeBack(): Boolean {
        return true
    }

    override fun onStop() {
    }

    override fun onPause() {
        // Each pause hands the current message list to the shared view model.
        fragment.shareViewModel.sendMessages(fragment.messages)
    }

    override fun onStart() {

    }

    /**
     * 重试
     */
    override fun isLoading() {
        fragment.shareViewModel.retry(fragment.messages)
    }

    /**
     * 清空历史记录
     */
    override fun clearHistory() {
        fragment.clearHistory()
    }

}
