/*
 * Exercises HttpRepository end to end against BackendStub, which the companion object starts once
 * before any test in the class runs. Each test drives its suspending calls with runBlocking. The
 * first logs in as a guest and streams a chat whose reply must echo what was sent. The second
 * uploads an image whose served bytes must equal the file, then draws images whose files have the
 * asked count and size. The third checks that a signed payment body passes while the same JSON
 * with one value changed is refused.
 */
package app.http.repository

import app.network.RequestBodies
import com.dornenor.aichat.data.ArtParamExtra
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.PostGooglePaypackParams
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendStub

@RunWith(RobolectricTestRunner::class)
class BackendStubTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStub.start()
        }
    }

    @Test
    fun guestLoginAndStreamedChatAnswerWhatWasSent() = runBlocking {
        assertTrue(HttpRepository.virtualLogin().usertoken.isNotEmpty())
        val chars = StringBuilder()
        HttpRepository.streamChat(
            listOf(ChatMessage.createSystemMessage("You are a pirate."), ChatMessage(content = "how are the seas", role = "user"))
        ) { chars.append(it) }
        val reply = chars.toString()
        assertTrue(reply, reply.contains("how are the seas") && reply.contains("pirate"))
    }

    @Test
    fun uploadedImageIsServedAndATaskZipsCountImagesOfTheAskedSize() = runBlocking {
        // Random pixels from a fixed seed keep the PNG large, since noise barely compresses. 800 x
        // 800 pixels is 1,920,000 bytes of raw RGB, and the check below needs more than 1 MiB.
        val noise = BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB)
        val random = Random(7)
        for (x in 0 until 800) for (y in 0 until 800) noise.setRGB(x, y, random.nextInt())
        val file = File.createTempFile("upload", ".png").also { ImageIO.write(noise, "png", it) }
        assertTrue(file.length() > 1024 * 1024) // more than one chunk

        val url = HttpRepository.uploadImage(file.absolutePath)
        // A plain OkHttpClient reads the URL directly, so the comparison sees the bytes as the
        // server returns them, outside HttpRepository.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(file.readBytes(), served)

        val extra = ArtParamExtra().apply { prompt = "a cat"; width = 64; height = 48; count = 3 }
        val paths = HttpRepository.drawAiImage(extra, null, url)
        assertEquals(3, paths.size)
        // Each returned path is read back from disk, and its width and height are compared as a
        // pair, so a swapped size fails.
        paths.map { ImageIO.read(File(it)) }.forEach { assertEquals(64 to 48, it.width to it.height) }
    }

    @Test
    fun signedBodiesPassAndATamperedOneIsRefused() = runBlocking {
        assertTrue(HttpRepository.fetchPaypack(9.99f, 708).isNotEmpty())
        // The signed body is written into an okio Buffer to read back its exact JSON text.
        val signed = okio.Buffer().also { RequestBodies.toSignedBody(PostGooglePaypackParams(9.99f, 708)).writeTo(it) }.readUtf8()
        // Only packageid changes. The assertNotEquals below proves the replacement matched, so the
        // request really differs from what was signed.
        val json = signed.replace("\"packageid\":708", "\"packageid\":709")
        assertNotEquals(signed, json)
        // The edited text goes through toJsonBody rather than toSignedBody, straight to userApi.
        val answer = ApiClient.userApi.payPackGeneral(RequestBodies.toJsonBody(json))
        assertNotEquals(10000, answer.code)
    }
}
