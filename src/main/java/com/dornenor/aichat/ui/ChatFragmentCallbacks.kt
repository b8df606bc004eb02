/*
 * Connects the art chat fragment to dialog lifecycle callbacks: pausing exports the message images
 * as a PDF, destroying exports the messages as a zip, and deleting history clears the fragment's
 * history.
 */
package com.dornenor.aichat.ui

import app.dialog2.LifecycleCallbacks

class ChatFragmentCallbacks(
    private val fragment : ArtChatFragment
):LifecycleCallbacks {

    /**
     * Constant: true on every call.
     */
    override fun isLoading(): Boolean {
        return true
    }

    override fun onStop() {
    }

    override fun onPause() {
        // Exports the images of the current message list as one PDF.
        fragment.shareViewModel.exportImagePdf(fragment.messages)
    }

    override fun onStart() {

    }

    override fun onDestroy() {
        fragment.shareViewModel.exportZip(fragment.messages)
    }

    /**
     * 清空历史记录
     */
    override fun onDeleteHistory() {
        fragment.clearHistory()
    }

    override fun isEnabled(): Boolean = false

    override fun onResume() {}
}
