package com.dornenor.aichat.ui

import coroutine.runTask
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.editInfoCoroutine(fragment: ChatFragment) {
    // Runs the robot lookup and edit dialog through runTask.
    runTask {
        fragment.loadCustomRobotCoroutine()
    }
}
