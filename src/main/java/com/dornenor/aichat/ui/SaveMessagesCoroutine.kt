/*
 * Saves the fragment's saveable messages through ChatMessageDaoHelp, leaving out a trailing Time
 * entry, clearing the loading flag and setting the robot id on each message that is kept.
 */
package com.dornenor.aichat.ui

import qualeTia.ChatMessageDaoHelp
import com.dornenor.aichat.data.MessageType

class SaveMessagesCoroutine(private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        val messageList =
            fragment.messages.filter { it.isSaveAble() }.filterIndexed { index, message ->
                !(message.role == MessageType.Time.content && index == fragment.messages.filter { it.isSaveAble() }.size - 1)
            }.map {
                // These changes apply to the fragment's own message objects, since filter and map
                // pass along the same references.
                it.loading = false
                it.robotId = fragment.mRobot.id
                it
            }
        // A lone Time entry is never stored; for example, saveable [Time, Time] drops the last one
        // and then returns here without saving.
        if (messageList.size == 1) {
            if (messageList.first().role == MessageType.Time.content) return
        }
        ChatMessageDaoHelp.insertOrUpdate(messageList = *messageList.toTypedArray())
        return
    }
}
