/*
 * Supplies a fresh, empty observable list of chat messages each time it is invoked.
 */
package com.dornenor.aichat.ui

import androidx.databinding.ObservableArrayList
import com.dornenor.aichat.data.ChatMessage

object ChatMessageLiveDataFactory : () -> ObservableArrayList<ChatMessage> {
    override fun invoke(): ObservableArrayList<ChatMessage> = ObservableArrayList()
}
