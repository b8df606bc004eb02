/*
 * One chat entry in a request: its text content and its role.
 */
package com.dornenor.aichat.data

data class PostChatMessage(
    val content: String,
    val role: String
)
