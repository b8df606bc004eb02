package com.dornenor.aichat.viewmodel

import account.LoginRepository
import almeZo.RobotRepository

suspend fun loadUserCoroutine() {
    // Overwrites the current user with whatever virtualLogin returns.
    RobotRepository.instance.liveUser.value = LoginRepository.instance.virtualLogin()
}
