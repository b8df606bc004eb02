/*
 * Flags every saveable message for replacement, writes the fragment's whole message list back to
 * the store, then reloads history from it.
 */
package com.dornenor.aichat.ui

import qualeTia.ChatMessageDaoHelp

// 协程方法：清空表里所有的消息历史
class ClearHistoryCoroutine(private val fragment: ArtChatFragment) {
    suspend operator fun invoke() {
        val list = fragment.messages.filter { it.isSaveAble }
        list.forEach {
            it.isReplace = true
        }
        ChatMessageDaoHelp.insertOrUpdateList(fragment.messages)
        fragment.reloadHistory()
    }

}
