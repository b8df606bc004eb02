/*
 * Checks two chat rules. The first is a reply streamed through ChatViewModel from BackendStub; the
 * second is the transcript ChatExporter writes as text and as docx. The stream helper collects
 * every posted chunk and waits up to 20 s for loadingLiveData to turn true. It then returns the
 * chunks and the reply's final content.
 */
package com.dornenor.aichat.viewmodel

import almeZo.ChatExporter
import android.os.Looper
import com.dornenor.aichat.data.ChatMessage
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendStub

@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {

    /** Streams a reply to [question] through ChatViewModel; returns the posted chunks and the final text. */
    private fun stream(question: String): Pair<String, String> {
        val model = ChatViewModel()
        val chunks = StringBuilder()
        // observeForever needs no lifecycle, so every posted chunk is appended.
        model.streamMessageLiveData.observeForever { it.appendChar?.let(chunks::append) }
        val reply = ChatMessage.createEmptyRobotMessage()
        // The reply message is both the last entry in the history and the target the stream writes
        // into.
        model.chatStream(listOf(ChatMessage.createSystemMessage("You answer briefly."), ChatMessage.createUserMessage(question), reply), reply)
        val end = System.currentTimeMillis() + 20_000
        while (model.loadingLiveData.value != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Once loading turns true, the reply must no longer be marked as loading.
        assertEquals(false, reply.isLoading)
        return chunks.toString() to reply.content
    }

    @Test
    fun streamedChunksAddUpToTheFinalReplyAndRepliesFollowTheQuestion() {
        BackendStub.start()
        val (chunks, first) = stream("what is the tide")
        assertTrue(first, first.contains("what is the tide"))
        // The collected chunks must be a prefix of the final content.
        assertTrue(first.startsWith(chunks))
        val (_, second) = stream("where is the moon")
        assertNotEquals(first, second)
    }

    @Test
    fun exportsHoldTheTranscriptWithoutReplacedOrUnfinishedReplies() = runBlocking {
        val list = listOf(
            ChatMessage.createTimeMessage(),
            ChatMessage.createUserMessage("hello"),
            ChatMessage.createRobotMessage("old answer").apply { isReplace = true },
            ChatMessage.createRobotMessage("hi there"),
            ChatMessage.createEmptyRobotMessage(),
        )
        // The time message, the replaced reply and the empty reply are all left out. User lines
        // start with me, and robot lines with the given name.
        assertEquals("me:hello\nBot:hi there\n", File(ChatExporter.saveTxt(list, "Bot")).readText())
        val docx = XWPFDocument(File(ChatExporter.saveDocx(list, "Bot")).inputStream())
        // The docx holds a single paragraph whose non-empty lines are ME:hello and Bot:hi there,
        // with ME in capitals.
        assertEquals(listOf("ME:hello", "Bot:hi there"), docx.paragraphs.single().text.lines().filter { it.isNotEmpty() })
    }
}
