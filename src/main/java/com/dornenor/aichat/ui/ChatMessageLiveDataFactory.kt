package com.dornenor.aichat.ui

import androidx.databinding.qvnLgJs_2
import com.dornenor.aichat.data.ChatMessage

/**
 * Each invocation builds a new, separate instance; nothing is shared between callers.
 */
object ChatMessageLiveDataFactory : () -> qvnLgJs_2<ChatMessage> {
    override fun invoke(): qvnLgJs_2<ChatMessage> = qvnLgJs_2()
}
