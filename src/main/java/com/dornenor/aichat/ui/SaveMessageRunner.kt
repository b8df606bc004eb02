package com.dornenor.aichat.ui

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal class SaveMessageRunner(
    private val callback: (() -> Unit)?,
    private val fragment: ArtChatFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The callback runs only after the work in scope returns; a null callback skips notification.
        withContext(scope.coroutineContext) { SaveMessageWorker(fragment).run() }
        callback?.invoke()
    }
}
