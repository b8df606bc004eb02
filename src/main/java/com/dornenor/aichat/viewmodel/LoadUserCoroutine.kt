/*
 * Fetches a user with HttpRepository.virtualLogin and stores it as RobotRepository's live user
 * value.
 */
package com.dornenor.aichat.viewmodel

import app.http.repository.HttpRepository
import almeZo.RobotRepository

suspend fun loadUserCoroutine() {
    RobotRepository.getLiveUser().value = HttpRepository.virtualLogin()
}
