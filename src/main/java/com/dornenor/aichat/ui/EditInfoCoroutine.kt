package com.dornenor.aichat.ui

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.editInfoCoroutine(fragment: ChatFragment) {
    // Runs the robot lookup and edit dialog, then returns.
    coroutineScope {
        fragment.loadCustomRobotCoroutine()
    }
}
