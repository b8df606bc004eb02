/*
 * Turns a chat message list into a transcript file, Word or plain text, and returns the new file's
 * path. Both paths keep every user message and only finished robot replies with content, then drop
 * any message flagged isReplace. The init block runs once, on first use, before any document is
 * built.
 */
package almeZo

import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.MessageType
import android.text.TextUtils
import coroutine.runOnIo
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import org.apache.poi.xwpf.usermodel.XWPFDocument

object ChatExporter {

    init {
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl")
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl")
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl")
    }

    suspend fun saveDocx(list: List<ChatMessage>, name: String): String {
        val saveTo = AppStorage.instance.newTempFilePath("docx")
        var document: XWPFDocument? = null
        var out: OutputStream? = null
        return runOnIo {
            try {
                document = XWPFDocument()
                // All lines go into one run: setText appends each line and addBreak follows it, so
                // three messages give three lines in one paragraph.
                val run = document!!.createParagraph().createRun()
                toLines(list, name).forEach {
                    run.setText(it)
                    run.addBreak()
                }
                // The output stream is opened only after every line is added, so a failure while
                // building opens no stream.
                out = FileOutputStream(saveTo)
                document?.write(out)
            } finally {
                try {
                    out?.flush()
                    out?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    document?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            saveTo
        }
    }

    private fun toLines(chatList: List<ChatMessage>, mName: String): List<String> {
        return chatList
            // finished robot replies with content, and all user messages
            .filter {
                // && binds tighter than ||, so a robot message needs to be finished and non-empty,
                // while a user message passes with any content.
                it.role == MessageType.Robot.content && !it.isLoading && !TextUtils.isEmpty(it.content) || it.role == MessageType.User.content
            }
            .filter {
                !it.isReplace
            }
            .map {
                // Name "Bot" with content "hi" gives "Bot:hi"; user lines take the fixed "ME:"
                // prefix.
                StringBuilder()
                    .apply {
                        if (it.role == MessageType.User.content) {
                            append("ME:")
                        } else {
                            append(mName)
                            append(':')
                        }
                    }
                    .append(it.content)
                    .toString()
            }
    }

    /**
     * Same filters as toLines, but the user prefix is lower-case "me:" and each entry ends with a
     * newline; an empty result gives "".
     */
    private fun formatTranscript(list: List<ChatMessage>, name: String): String {
        val sb = StringBuilder()
        list.filter {
            it.role == MessageType.Robot.content && !it.isLoading && !TextUtils.isEmpty(it.content) || it.role == MessageType.User.content
        }.filter {
            !it.isReplace
        }.forEach {
            sb.append(if (it.role == MessageType.User.content) "me:" else "$name:").append(it.content).append("\n")
        }
        return sb.toString()
    }

    suspend fun saveTxt(list: List<ChatMessage>, name: String): String = runOnIo {
        val transcript = formatTranscript(list, name)
        val saveTo = AppStorage.instance.newTempFilePath("txt")
        AppStorage.instance.saveText(transcript, File(saveTo))
        saveTo
    }

}
