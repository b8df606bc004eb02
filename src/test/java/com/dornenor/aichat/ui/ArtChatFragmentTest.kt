/*
 * Runs ArtChatFragment inside HdCommonBaseActivity against BackendStub and checks its messages and
 * rows. open() builds the screen for a robot and waits for the first messages, and type() sends a
 * prompt through the input bar. last() and row() pick out a message and its laid-out row. idle()
 * advances the main looper until a condition holds or 20 seconds of wall time pass.
 */
package com.dornenor.aichat.ui

import almeZo.ProfileStore
import almeZo.RobotRepository
import android.Manifest
import android.content.Intent
import android.os.Environment
import org.robolectric.shadows.ShadowEnvironment
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dornenor.aichat.viewmodel.ArtChatViewModel
import com.dornenor.aichat.R
import android.graphics.BitmapFactory
import app.http.repository.HttpRepository
import com.dornenor.aichat.data.ArtItemParams
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState
import com.dornenor.aichat.data.MessageType
import com.dornenor.aichat.view.RefreshViewPager
import com.dornenor.aichat.view.SpringSwitchButton
import com.dornenor.common.base.HdCommonBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.BackendStub
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The art chat screen: quick and Pro generation, the paywall gate, result actions, history, clear. */
@RunWith(RobolectricTestRunner::class)
class ArtChatFragmentTest {
    private lateinit var screen: ActivityController<HdCommonBaseActivity>

    @Before
    fun start() {
        BackendStub.start()
        // Every test starts from the same remote free-use count.
        ProfileStore.remoteFreeTimes = 5
        // Robolectric puts public Downloads outside its external storage root; a device does not
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
    }

    private fun idle(done: () -> Boolean) {
        // The limit is 20 seconds of wall time, not looper time. Each round moves the looper 500
        // ms and sleeps 20 ms, so replies from other threads can arrive between rounds.
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        // done() is checked once more, so a condition met in the last round passes and a timeout
        // fails with 'timed out'.
        assertTrue("timed out", done())
    }

    private fun open(robotId: Int): ArtChatFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), HdCommonBaseActivity::class.java)
            .putExtra("KEY_FRAGMENT_NAME", ArtChatFragment::class.java.name)
            .putExtra("robot", RobotRepository.findRobotById(robotId))
        screen = Robolectric.buildActivity(HdCommonBaseActivity::class.java, intent).setup()
        // single() fails if the activity holds more or fewer than one fragment.
        val fragment = screen.get().supportFragmentManager.fragments.single() as ArtChatFragment
        idle { fragment.messages.isNotEmpty() }
        return fragment
    }

    private fun ArtChatFragment.type(text: String) {
        mViewDataBinding.etMessage.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click throttle
        mViewDataBinding.inputBar.performClick()
    }

    /**
     * Roles are compared as the MessageType's content string. last() throws NoSuchElementException
     * when no message has that role.
     */
    private fun ArtChatFragment.last(role: MessageType) = messages.last { it.role == role.content }

    /** The row view of [message], laid out. */
    private fun ArtChatFragment.row(message: ChatMessage): View {
        val list = mViewDataBinding.recyclerView
        // Measuring 1080 by 20000 px makes the RecyclerView lay out enough rows for the message's
        // holder to exist. A row beyond that height gives null, and the !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(messages.indexOf(message))!!.itemView
    }

    @Test
    fun quickModePromptGivesAnImageThatComesBackWhenTheChatReopens() {
        val chat = open(401)
        val freeUses = ProfileStore.getFreeTimesTotal()
        chat.type("a lighthouse")
        val result = chat.last(MessageType.ArtResult)
        idle { result.loadingState.state == LoadingState.SUCCESS && result.drawResult.isNotEmpty() }
        // One quick image uses exactly one free use.
        assertEquals(freeUses - 1, ProfileStore.getFreeTimesTotal())
        val row = chat.row(result) // the live row shows the pictures, not its loading frame
        assertEquals(View.GONE, row.findViewById<View>(R.id.view_loading)!!.visibility)
        assertEquals(result.drawResult.size, row.findViewById<RefreshViewPager>(R.id.view_pager)!!.adapter!!.count)
        // The screen is destroyed and the same robot reopened, so the result must be read back
        // rather than kept in the fragment.
        screen.pause().stop().destroy()

        val again = open(401)
        val restored = again.last(MessageType.ArtResult)
        assertEquals(result.drawResult, restored.drawResult)
        assertEquals("a lighthouse", restored.userMessage)
    }

    @Test
    fun aNonVipUserIsSentToThePaywallInsteadOfProMode() {
        val chat = open(401)
        val switch: SpringSwitchButton = chat.mViewDataBinding.modeSwitch
        // clickRightBlock returns false, which keeps the switch on the left. The activity it
        // started must host a fragment whose name contains Cashier.
        assertFalse(switch.clickRightBlock.invoke())
        assertTrue(switch.isLeftSelected)
        val next = shadowOf(screen.get()).nextStartedActivity
        assertTrue(next.getStringExtra("KEY_FRAGMENT_NAME")!!.contains("Cashier"))
    }

    @Test
    fun proModeStepsFromStyleToCountGiveTheAskedImages() {
        val chat = open(401)
        chat.mViewDataBinding.modeSwitch.selectTab(SpringSwitchButton.TabPosition.RIGHT) // as a VIP user may
        chat.type("a fox")
        val style = chat.last(MessageType.ArtSelectStyle)
        idle { style.artCategoryList.isNotEmpty() }
        chat.onCategorySelected(style.artCategoryList[1])
        val model = chat.last(MessageType.ArtSelectModel)
        idle { model.artArtTemplateList.isNotEmpty() }
        chat.onTemplateChanged(model.artArtTemplateList[1])
        // The 16:9 ratio, then a count of 2, must give two images of 1024 x 576, since 1024 x 9 /
        // 16 = 576.
        chat.applyItemParams(ArtItemParams("16:9", 16f / 9))
        chat.saveItemParams(ArtItemParams("2", value2 = 2))
        val result = chat.last(MessageType.ArtResultPro)
        idle { result.drawResult.isNotEmpty() }
        assertEquals(2, result.drawResult.size)
        assertEquals(1024 to 576, result.artParamExtra.width to result.artParamExtra.height)
    }

    @Test
    fun aReplacedSourcePhotoIsTheOneDrawnAndADeletedOneIsNotSent() {
        val chat = open(402)
        chat.mViewDataBinding.modeSwitch.selectTab(SpringSwitchButton.TabPosition.RIGHT) // as a VIP user may
        // Makes a 300 x 300 PNG of a single colour, uploads it and returns its URL.
        fun upload(colour: java.awt.Color): String {
            val photo = File.createTempFile("photo", ".png")
            ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).apply {
                createGraphics().apply { color = colour; fillRect(0, 0, 300, 300) }
            }, "png", photo)
            return runBlocking { HttpRepository.uploadImage(photo.absolutePath) }
        }
        /** Pro steps with an orange upload that [change] alters through the photo row's menu. */
        fun draw(change: (row: Int) -> Unit): ChatMessage {
            chat.type("me")
            val style = chat.last(MessageType.ArtSelectStyle)
            idle { style.artCategoryList.isNotEmpty() }
            chat.onCategorySelected(style.artCategoryList[0])
            val model = chat.last(MessageType.ArtSelectModel)
            idle { model.artArtTemplateList.isNotEmpty() }
            chat.onTemplateChanged(model.artArtTemplateList[0])
            // sendImageMessage is private, so it is called by reflection.
            ArtChatFragment::class.java.getDeclaredMethod("sendImageMessage", String::class.java)
                .apply { isAccessible = true }.invoke(chat, upload(java.awt.Color.ORANGE))
            // change receives the index, in messages, of the latest user photo message.
            change(chat.messages.indexOf(chat.last(MessageType.ArtUserSelectImage)))
            chat.applyItemParams(ArtItemParams("1:1", 1f))
            chat.saveItemParams(ArtItemParams("1", value2 = 1))
            val result = chat.last(MessageType.ArtResultPro)
            // Both end states count, so a draw that fails still returns its message for the checks
            // that follow.
            idle { result.loadingState.state == LoadingState.SUCCESS || result.loadingState.state == LoadingState.FAIL }
            return result
        }
        val teal = upload(java.awt.Color(0, 128, 128))
        val replaced = draw { ImageUrlUpdater(chat, it)(teal) }
        assertEquals(teal, replaced.imageUrl)
        // Teal is (0, 128, 128): red 0 is under 60 and green 128 is over 100, so it passes. Orange
        // has red 255 and would fail, so the pixel at (256, 256) proves the replaced photo was the
        // one drawn.
        val pixel = BitmapFactory.decodeFile(replaced.drawResult[0]).getPixel(256, 256)
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.red(pixel) < 60 && android.graphics.Color.green(pixel) > 100)

        // After NoImageUpdater removes the photo, the result must carry an empty imageUrl.
        assertEquals("", draw { NoImageUpdater(chat, it)() }.imageUrl)
    }

    @Test
    fun resultRowSavesSharesPreviewsAndCollectsAndTheHistoryClears() {
        val chat = open(401)
        chat.type("a cat")
        val result = chat.last(MessageType.ArtResult)
        idle { result.loadingState.state == LoadingState.SUCCESS && result.drawResult.isNotEmpty() }
        val row = chat.row(result)
        val activity = shadowOf(screen.get())
        // The write permission is granted first, so the save runs without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the fragment as owner, ViewModelProvider returns the instance already stored for
        // that class, so statusCode is the one the fragment's save sets.
        val model = ViewModelProvider(chat, ArtChatViewModelFactory())[ArtChatViewModel::class.java]

        row.findViewById<View>(R.id.btn_share)!!.performClick() // saves to the gallery folder
        idle { model.statusCode.value != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.save_image), ShadowToast.getTextOfLatestToast())

        row.findViewById<View>(R.id.btn_download)!!.performClick() // shares
        // nextStartedActivity also removes the intent, so each later check reads only the intent
        // its own click started.
        assertEquals(Intent.ACTION_CHOOSER, activity.nextStartedActivity.action)

        row.findViewById<View>(R.id.btn_zoom)!!.performClick()
        assertEquals(PreViewImageListFragment::class.java.name, activity.nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))

        row.findViewById<View>(R.id.btn_collect)!!.performClick()
        assertTrue(result.isCollect)

        ChatFragmentCallbacks(chat).onDestroy() // the top menu's ZIP export, then shared
        // peekNextStartedActivity waits without consuming, so the next line can still read the
        // chooser intent.
        idle { activity.peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, activity.nextStartedActivity.action)

        chat.clearHistory()
        // The test waits until no ArtResult message remains in messages.
        idle { chat.messages.none { it.role == MessageType.ArtResult.content } }
    }
}
