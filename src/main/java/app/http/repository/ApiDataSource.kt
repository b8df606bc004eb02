/*
 * Keeps, in their original order, only the rows that a chat request may carry.
 */
package app.http.repository

import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.MessageType

/**
 * Prepares a chat history for the server: only the roles it knows (system, user, assistant) go,
 * without the local-only rows (time, greeting, art steps) and the empty reply placeholder.
 */
class ApiDataSource {
    /**
     * A row stays only when both conditions hold: its content is non-empty, and its role equals
     * one of the three role strings.
     */
    fun prepareMessages(messages: List<ChatMessage>): List<ChatMessage> =
        messages.filter { it.content.isNotEmpty() && it.role in serverRoles }

    private val serverRoles = setOf(MessageType.System.content, MessageType.User.content, MessageType.Robot.content)
}
