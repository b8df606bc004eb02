/*
 * Wraps the lazily fetched chat message DAO and, after inserting, writes each returned row id back
 * into the matching message, using 0 when no id exists at that index.
 */
package qualeTia

import com.dornenor.aichat.data.ChatMessage

object ChatMessageDaoHelp {

    private val daoLazy = lazy {
        ChatDatabaseHolder.instance.chatMessageDao
    }

    val dao: ChatMessageDao
        get() = daoLazy.value

    suspend fun insertOrUpdate(vararg messageList: ChatMessage) {
        insertOrUpdateList(messageList.toList())
    }

    suspend fun insertOrUpdateList(messages: List<ChatMessage>) {
        val ids = dao.insertMessages(messages).orEmpty()
        messages.forEachIndexed { index, message ->
            message.id = ids.getOrNull(index) ?: 0L
        }
    }
}
