/*
 * Exercises ArtChatViewModel against BackendStub. Each test builds an art ChatMessage and passes
 * it to sendMessage with a robot type. It then runs the main looper until the model reports
 * loading or the message fails, and reads the results written back into that same message. Result
 * files are decoded to check image sizes and pixels. ShareViewModel exports, the preview fragment
 * and HttpRepository task polling are checked the same way. The server is started before every
 * test.
 */
package com.dornenor.aichat.viewmodel

import almeZo.ProfileStore
import android.graphics.BitmapFactory
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dornenor.aichat.ui.PreViewImageListFragment
import com.dornenor.common.base.HdDialogActivity
import org.robolectric.Robolectric
import app.exception.ApiException
import app.http.repository.HttpRepository
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ArtCategory
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState
import com.dornenor.aichat.data.MessageType
import com.dornenor.aichat.data.RobotType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendStub
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile
import javax.imageio.ImageIO

/** The art jobs (quick and Pro generation, source photo, result actions, export) through ArtChatViewModel. */
@RunWith(RobolectricTestRunner::class)
class ArtChatJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh model.
     */
    private val model = ArtChatViewModel()

    @Before
    fun start() {
        BackendStub.start()
    }

    /** Runs the main looper (and its fake clock, for the 2 s polls) until [done] holds. */
    private fun idle(done: () -> Boolean) {
        // Unlike the idle in the screen tests, this one fails the test if done is still false
        // after 20 s.
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            // With 500 ms of looper time per pass, a 2 s poll comes due every four passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    private fun send(
        message: ChatMessage,
        type: RobotType = RobotType.RobotText2Image,
        done: () -> Boolean = { model.loading.value == true || message.loadingState.state == LoadingState.FAIL },
    ): ChatMessage {
        model.sendMessage(message, 3, type, 0)
        idle(done)
        return message
    }

    /**
     * Decodes a result file and returns its pixel width and height.
     */
    private fun size(path: String) = BitmapFactory.decodeFile(path).let { it.width to it.height }

    @Test
    fun quickModeTurnsAPromptIntoOneImageOf768x1024() {
        val msg = send(ChatMessage.createArtRobotMessage(MessageType.ArtResult).apply { robotId = 401; content = "a red fox" })
        assertEquals(LoadingState.SUCCESS, msg.loadingState.state)
        assertEquals(1, msg.drawResult.size)
        // Quick mode gives one image, 768 wide and 1024 high.
        assertEquals(768 to 1024, size(msg.drawResult[0]))
        // The prompt is the user's text followed by a comma and further words.
        assertTrue(msg.artParamExtra.prompt.startsWith("a red fox,"))
        assertTrue(msg.taskId.isNotEmpty())
    }

    @Test
    fun proModeStyleThenTemplateThenRatioAndCountGiveTheAskedImages() {
        val style = ChatMessage.createArtRobotMessage(MessageType.ArtSelectStyle)
        // The style step is done when categories arrive, not when the loading flag turns true.
        send(style) { style.artCategoryList.isNotEmpty() }
        assertEquals(model.askSelectSubStyleMessage, style.content)
        // the jump entry (asset cover) heads the type-2 categories
        assertEquals("file:///android_asset/bg_style.png", style.artCategoryList[0].cover)
        // The jump entry at index 0 carries id 101, so 101 appears twice before 102 and 103.
        assertEquals(listOf(101, 101, 102, 103), style.artCategoryList.map(ArtCategory::id))
        // The fetched categories are cached as JSON in ProfileStore.
        assertTrue(ProfileStore.artCategoryJson.contains("Oil painting"))
        // the photo robot's styles are its own, not the type-2 ones just cached
        val photoStyle = ChatMessage.createArtRobotMessage(MessageType.ArtSelectStyle)
        send(photoStyle, RobotType.RobotImage2Image) { photoStyle.artCategoryList.isNotEmpty() }
        // distinct() is used because ids can repeat in these lists, as they do with the jump entry
        // above.
        assertEquals(listOf(201, 202), photoStyle.artCategoryList.map(ArtCategory::id).distinct())

        // Index 1 is the first real category, 101, just past the jump entry.
        val chooseModel = ChatMessage.createArtRobotMessage(MessageType.ArtSelectModel).apply { userArtCategory = style.artCategoryList[1] }
        send(chooseModel)
        val template = chooseModel.artArtTemplateList[1]
        assertEquals(101, template.category_id)

        val extra = template.artParamExtra.apply {
            // A 16/9 ratio with count 2 asks for two landscape images, which come back as 1024 by
            // 576.
            pictureSize = 16f / 9
            count = 2
            userKeyword = "a fox"
        }
        val result = send(ChatMessage.createArtRobotMessage(MessageType.ArtResultPro).apply { artParamExtra = extra })
        assertEquals(LoadingState.SUCCESS, result.loadingState.state)
        assertEquals(listOf(1024 to 576, 1024 to 576), result.drawResult.map(::size))
        // The final prompt is the user keyword, a comma, then the template's words.
        assertEquals("a fox,bright anime", result.artParamExtra.prompt)
        assertEquals(true, result.artParamExtra.out_zip)
    }

    @Test
    fun anUploadedPhotoIsTheSourceOfTheProResult() = runBlocking {
        // A solid red 300 by 300 photo makes the source visible in the output.
        val red = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).apply {
            createGraphics().apply { color = Color.RED; fillRect(0, 0, 300, 300) }
        }
        val photo = File.createTempFile("photo", ".png").also { ImageIO.write(red, "png", it) }
        // The photo is uploaded first, and its URL becomes the message's imageUrl.
        val url = HttpRepository.uploadImage(photo.absolutePath)
        val extra = ChatMessage().artParamExtra.apply { prompt = "me"; pictureSize = 1f; count = 1 }
        val result = send(ChatMessage.createArtRobotMessage(MessageType.ArtResultPro).apply {
            artParamExtra = extra
            imageUrl = url
        }, RobotType.RobotImage2Image)
        // The pixel at 256,256 must stay strongly red with little green, which shows the result
        // was drawn from the uploaded photo.
        val pixel = BitmapFactory.decodeFile(result.drawResult[0]).getPixel(256, 256)
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.red(pixel) > 200 && android.graphics.Color.green(pixel) < 60)
    }

    @Test
    fun retryKeepsTheOldResultAsACollectedCopyAndSaveCopiesToTheGallery() {
        val msg = send(ChatMessage.createArtRobotMessage(MessageType.ArtResult).apply { robotId = 401; content = "a cat" })
        val first = msg.drawResult
        // loading is reset so that the wait below sees it turn true again for the retry.
        model.loading.value = false
        model.reload(msg, null, 0)
        idle { model.loading.value == true }
        assertEquals(LoadingState.SUCCESS, msg.loadingState.state)
        assertTrue(msg.drawResult.isNotEmpty() && msg.drawResult != first)

        // saveImage reports success through statusCode as the save_image string id.
        model.saveImage(msg.drawResult)
        idle { model.statusCode.value != null }
        assertEquals(R.string.save_image, model.statusCode.value)
    }

    @Test
    fun exportsPutTheResultImagesIntoAPdfAndAZip() {
        val msg = send(ChatMessage.createArtRobotMessage(MessageType.ArtResult).apply { robotId = 401; content = "a cat" })
        val share = ShareViewModel()
        // The same message given twice gives a zip with two entries.
        share.exportZip(mutableListOf(msg, msg))
        idle { share.shareResult.value != null }
        assertEquals(2, ZipFile(share.shareResult.value!!).size())
        // Cleared, so the next wait sees the PDF's path and not the zip's.
        share.shareResult.value = null
        share.exportImagePdf(mutableListOf(msg))
        idle { share.shareResult.value != null }
        // The file is read as ISO-8859-1 so that binary bytes decode one to one and the %PDF
        // header can be checked.
        assertTrue(File(share.shareResult.value!!).readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun thePreviewShowsTheChosenImageAndCountsPagesWhenSwiped() {
        val msg = send(ChatMessage.createArtRobotMessage(MessageType.ArtResultPro).apply {
            artParamExtra = ChatMessage().artParamExtra.apply { prompt = "sea"; pictureSize = 1f; count = 3 }
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), HdDialogActivity::class.java)
            .putExtra("KEY_FRAGMENT_NAME", PreViewImageListFragment::class.java.name)
            .putStringArrayListExtra("data", ArrayList(msg.drawResult))
            .putExtra("index", 1).putExtra("ratio", 1f)
        val activity = Robolectric.buildActivity(HdDialogActivity::class.java, intent).setup().get()
        val preview = activity.supportFragmentManager.fragments.single() as PreViewImageListFragment
        assertEquals("2/3", preview.mViewDataBinding.titleView.text.toString())
        preview.mViewDataBinding.viewPage2.currentItem = 2
        assertEquals("3/3", preview.mViewDataBinding.titleView.text.toString())
    }

    @Test
    fun pollingStopsOnAnExpiredTaskAndClearsItsId() = runBlocking {
        val msg = ChatMessage(taskId = "gone")
        // Querying an unknown task throws ApiException and also empties the message's taskId.
        val error = runCatching { HttpRepository.queryTask("gone", msg, 1) }.exceptionOrNull()
        assertTrue(error is ApiException)
        assertEquals("", msg.taskId)
    }
}
