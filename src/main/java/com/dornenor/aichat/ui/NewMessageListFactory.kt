/*
 * Singleton supplier that returns a new, empty mutable ChatMessage list on each call.
 */
package com.dornenor.aichat.ui

import com.dornenor.aichat.data.ChatMessage
import java.util.ArrayList

object NewMessageListFactory : () -> ArrayList<ChatMessage> {
    override fun invoke(): ArrayList<ChatMessage> {
        return ArrayList()
    }
}
