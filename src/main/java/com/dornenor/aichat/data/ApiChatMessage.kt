/*
 * Carries a nullable output string as an ApiData response payload.
 */
package com.dornenor.aichat.data

data class ApiChatMessage(
    val output:String?,
):ApiData()
