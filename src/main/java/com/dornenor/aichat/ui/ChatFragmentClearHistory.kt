/*
 * Flags each saveable message as replaced, then writes the whole list, flagged or not, through the
 * DAO helper before reloading it.
 */
package com.dornenor.aichat.ui

import qualeTia.ChatMessageDaoHelp

suspend fun ChatFragment.clearHistoryCoroutine() {
    // 将可保存的消息标记为已替换，保存后重新加载
    ChatFragment.getMessages(this).filter {
        it.isSaveAble()
    }.forEach {
        it.replace = true
    }
    ChatMessageDaoHelp.insertOrUpdateList(ChatFragment.Companion.getMessages(this))
    ChatFragment.Companion.loadMessagesSuspend(this)
}
