package com.dornenor.aichat.ui

import coroutine.runInScope
import kotlinx.coroutines.CoroutineScope

internal class SaveMessageRunner(
    private val callback: (() -> Unit)?,
    private val fragment: ArtChatFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The callback runs only after runInScope returns; a null callback skips notification.
        runInScope(scope) { SaveMessageWorker(fragment).run() }
        callback?.invoke()
    }
}
