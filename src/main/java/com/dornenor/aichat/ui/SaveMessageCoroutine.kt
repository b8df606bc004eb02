package com.dornenor.aichat.ui

import net.ScopeHelper
import kotlinx.coroutines.CoroutineScope

class SaveMessageCoroutine(private val callback: (() -> Unit)? = null, private val fragment: ChatFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ScopeHelper.runInScope(scope) {
            SaveMessagesCoroutine(fragment).invoke()
        }
        // The callback runs after ScopeHelper.runInScope returns, and is skipped when null.
        callback?.invoke()
    }
}
