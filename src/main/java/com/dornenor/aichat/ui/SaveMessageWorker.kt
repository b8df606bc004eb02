package com.dornenor.aichat.ui

import com.dornenor.aichat.data.MessageType
import qualeTia.ChatMessageDaoHelp

internal class SaveMessageWorker(private val fragment: ArtChatFragment) {

    suspend fun run(): Unit? {
        val saveable = fragment.messagesOf.filter { it.isSaveAble() }
        // A time marker in the last position has nothing after it and is not stored
        val withoutTrailingTime = saveable.filterIndexed { index, message -> message.role != MessageType.Time.content || index != saveable.size - 1 }
        // apply changes the fragment's own message objects, so they keep this robot id.
        val withRobot = withoutTrailingTime.map { it.apply { robotId = fragment.robotOf.id } }
        // A lone time marker is not stored, and null tells the caller nothing was written.
        if (withRobot.size == 1 && withRobot[0].role == MessageType.Time.content) return null
        ChatMessageDaoHelp.insertOrUpdate(*withRobot.toTypedArray())
        return Unit
    }
}
