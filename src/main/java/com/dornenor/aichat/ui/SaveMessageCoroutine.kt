package com.dornenor.aichat.ui

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class SaveMessageCoroutine(private val callback: (() -> Unit)? = null, private val fragment: ChatFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(scope.coroutineContext) {
            SaveMessagesCoroutine(fragment).invoke()
        }
        // The callback runs after the work in scope returns, and is skipped when null.
        callback?.invoke()
    }
}
