/*
 * Tests launch, the home carousel, chat, the reply menu, export and free uses from the app's own
 * entry points under Robolectric, with BackendStub started once for the class. Before each test,
 * the history of robot 106 is cleared and FileProvider's root cache is emptied. Activities are
 * built from the intents the app records on the application, and idle spins the main looper until
 * the awaited condition holds or fails after 15 s. Chats are opened through Navigator.openChat on
 * a lazily built MainActivity. leaveChat pauses the host so the messages reach Room before it is
 * destroyed, and reopening the chat reads them back.
 */
package com.dornenor.aichat.ui

import almeZo.ProfileStore
import almeZo.RobotRepository
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.glide.Navigator
import com.dornenor.aichat.MainActivity
import com.dornenor.aichat.R
import com.dornenor.aichat.SplashActivity
import com.dornenor.aichat.data.MessageType
import com.dornenor.common.base.HdCommonBaseActivity
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import androidx.core.content.FileProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowEnvironment
import android.os.Environment
import qualeTia.ChatDatabaseHolder
import kotlinx.coroutines.runBlocking
import android.view.WindowManagerGlobal
import stubserver.BackendStub
import java.io.File
import java.time.Duration

/** The launch, home and chat jobs from the app's own entry points, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStub.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The database and FileProvider's roots are process-wide; each test starts with no history and this sandbox's roots. */
    @Before
    fun fresh() = runBlocking {
        // Only robot 106 is cleared: it is homeRobots[0], the one every chat test here opens.
        ChatDatabaseHolder.instance.getChatMessageDao().deleteMessagesByRobotId(106)
        // as on a device, the public folders (Download, DCIM) lie under the external storage root
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs the main looper until [done] holds (the stand-in server answers on its own threads). */
    private fun idle(done: () -> Boolean = { true }) {
        // Room and the server answer on their own threads, so the wait is bounded by 15 s of wall
        // time rather than by looper time.
        val end = System.currentTimeMillis() + 15000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)) // also past the app's 600 ms click throttle
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // Unlike a silent return, a timeout fails the test here.
        throw AssertionError("timed out")
    }

    /**
     * Pops the next intent started anywhere through the application, or gives null. Each call
     * consumes one intent.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }

    /** Opens [robotId]'s chat as Navigator.openChat does. */
    private fun openChat(): ChatFragment {
        // main is built on first use and serves as the context for the chat.
        Navigator.openChat(main, RobotRepository.homeRobots[0])
        // The controller is kept so that leaveChat can drive the pause, stop and destroy steps
        // later.
        chatHost = Robolectric.buildActivity(HdCommonBaseActivity::class.java, next()).setup()
        idle()
        // single() also asserts that the host holds exactly one fragment.
        return chatHost.get().supportFragmentManager.fragments.single() as ChatFragment
    }

    private val main by lazy { build(Intent(app, MainActivity::class.java)) as MainActivity }

    private lateinit var chatHost: ActivityController<HdCommonBaseActivity>

    /**
     * The !! asserts that the DAO returned a list; an empty list is the "nothing saved" case.
     */
    private fun stored() = runBlocking { ChatDatabaseHolder.instance.getChatMessageDao().getLatestMessages(106)!! }

    /** Leaves the chat; it saves its messages as it pauses. */
    private fun leaveChat() {
        // The order matters. Destroying the host before the save lands would leave the next
        // openChat with no history, so the test waits for stored rows between pause and stop.
        chatHost.pause()
        idle { stored().isNotEmpty() }
        chatHost.stop().destroy()
    }

    private fun setFreeUses(count: Int) {
        // The tests rely on this call leaving exactly count uses. For example, setFreeUses(2)
        // followed by one send leaves getFreeTimesTotal() at 1.
        ProfileStore.decrementFreeTimes(0, count + 1)
    }

    private fun send(chat: ChatFragment, text: String) {
        chat.mViewDataBinding.inputEdit.setText(text)
        chat.mViewDataBinding.divider.performClick()
        // Waits until the last row is a finished robot reply, not the loading placeholder.
        idle { chat.messages.last().let { it.role == MessageType.Robot.content && !it.isLoading } }
    }

    private fun rowTexts(chat: ChatFragment): List<String> {
        val list = chat.mViewDataBinding.messageList
        // The list is laid out 1080 px wide and 100000 px tall, so every row is bound to a child
        // view and not only the first screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    /**
     * Collects text depth-first. Buttons are TextViews, so their labels are included too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The high-price page, or the low-price one once the high one has been shown twice (Navigator.openCashier). */
    private fun assertPaywall(intent: Intent) =
        assertTrue(BaseCashierFragment::class.java.isAssignableFrom(Class.forName(intent.getStringExtra("KEY_FRAGMENT_NAME")!!)))

    /** Taps the view [id] in the topmost window (the popup or dialog just shown). */
    private fun tapInTopWindow(id: Int) {
        // Each popup or dialog adds a window, and the last one in windowViews is the newest.
        WindowManagerGlobal.getInstance().windowViews.last().findViewById<View>(id)!!.performClick()
        idle()
    }

    /** The chooser the app started and the file or content its share intent carries. */
    private fun shared(): Intent {
        var chooser: Intent? = null
        // Polls until an intent appears and keeps it, because next() consumes it.
        idle { next()?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the real share intent in EXTRA_INTENT.
        return chooser!!.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun launchLogsInAsGuestThenOpensMainWithThePaywallOverIt() {
        // The launcher intent starts the splash screen.
        val splash = build(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val started = mutableListOf<Intent>()
        // Inserting at index 0 keeps the list newest first. started[0] is MainActivity and
        // started[1] is the paywall the splash opened before it. The wait also requires the splash
        // to finish.
        idle { next()?.let { started.add(0, it) }; started.size >= 2 && splash.isFinishing } // newest first
        // The guest login stored a token.
        assertTrue(RobotRepository.getLiveUser().value.usertoken.isNotEmpty())
        assertEquals(MainActivity::class.java.name, started[0].component!!.className)
        assertPaywall(started[1])
        val main = build(started[0]) as MainActivity
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed })
    }

    @Test
    fun homeCarouselOpensTheChatOfTheShownRobotAndTheArtChatForArtRobots() {
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val page = home.mViewDataBinding
        page.headerLayout.performClick()
        val chat = next()!!
        assertEquals(ChatFragment::class.java.name, chat.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(106, chat.getParcelableExtra<com.dornenor.aichat.data.Robot>("robot")!!.id)
        // Each tap advances the carousel by one robot.
        repeat(3) { page.voiceButton.performClick(); idle() } // 106, 104, 101, then 401
        page.headerLayout.performClick()
        val art = next()!!
        assertEquals(ArtChatFragment::class.java.name, art.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(401, art.getParcelableExtra<com.dornenor.aichat.data.Robot>("robot")!!.id)
    }

    @Test
    fun chatGreetsSendsStreamsSavesAndSpendsFreeUsesThenOpensThePaywall() {
        // Two uses cover the two sends below, and the third send meets the paywall.
        setFreeUses(2)
        val chat = openChat()
        val robot = RobotRepository.homeRobots[0]
        val shown = rowTexts(chat)
        assertTrue(shown.contains(robot.getFixFirstContent()))
        assertTrue(shown.contains(app.getString(app.resources.getIdentifier("local_message_106_1", "string", app.packageName))))
        val greeted = chat.messages.size
        chat.mViewDataBinding.divider.performClick() // an empty input sends nothing
        idle()
        assertEquals(greeted, chat.messages.size)

        chat.mViewDataBinding.inputEdit.setText("what is the tide")
        chat.mViewDataBinding.divider.performClick()
        // A send while the first reply is still loading is refused with a toast and adds no row.
        chat.sendText("second", false) // still loading
        assertEquals(app.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast())
        idle { !chat.messages.last().isLoading }
        val reply = chat.messages.last().content
        // The expected reply repeats the question.
        assertTrue(reply, reply.contains("what is the tide"))
        assertTrue(rowTexts(chat).containsAll(listOf("what is the tide", reply)))
        // The count went from 2 to 1.
        assertEquals(1, ProfileStore.getFreeTimesTotal())

        // five minutes on the wall clock the fragment reads
        ChatFragment::class.java.getDeclaredField("lastMessageTime").apply { isAccessible = true }.setLong(chat, System.currentTimeMillis() - 300_000)
        val before = chat.messages.size
        send(chat, "where is the moon")
        assertEquals(listOf(MessageType.Time.content, MessageType.User.content, MessageType.Robot.content), chat.messages.drop(before).map { it.role })
        assertEquals(0, ProfileStore.getFreeTimesTotal())

        chat.sendText("one more", true)
        idle()
        // The send at zero uses added nothing beyond the three rows and opened the paywall
        // instead.
        assertEquals(before + 3, chat.messages.size)
        assertPaywall(next()!!)

        leaveChat()
        val again = openChat()
        assertTrue(again.messages.map { it.content }.containsAll(listOf("what is the tide", reply, "where is the moon")))
    }

    @Test
    fun replyMenuCollectsCopiesSharesAsImageAndRegenerates() = runBlocking {
        setFreeUses(2)
        send(openChat(), "what is the tide")
        leaveChat()
        val chat = openChat()
        // The list index is used as the adapter position of the reply's row.
        val at = chat.messages.indexOfLast { it.role == MessageType.Robot.content }
        val reply = chat.messages[at]
        val first = reply.content
        fun menu(item: Int) {
            // Laying the list out first makes sure the view holder at that position exists.
            rowTexts(chat)
            chat.mViewDataBinding.messageList.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.btn_robot_menu)!!.performClick()
            tapInTopWindow(item)
        }
        menu(R.id.btn_collect)
        // Collecting stores the question that the reply answered.
        assertTrue(reply.isCollect && reply.userMessage == "what is the tide")
        assertEquals(app.getString(R.string.saved_success), ShadowToast.getTextOfLatestToast())
        // A second collect turns it off again.
        menu(R.id.btn_collect)
        assertFalse(reply.isCollect)
        menu(R.id.btn_copy)
        assertEquals(first, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        menu(R.id.btn_share)
        assertEquals("image/jpeg", shared().type)

        // Regenerating rewrites the same message object and spends the last free use (2, then 1,
        // then 0).
        menu(R.id.btn_restart)
        idle { !reply.isLoading }
        assertTrue(reply.content.startsWith("Speaking as"))
        assertEquals(0, ProfileStore.getFreeTimesTotal())
        val stored = ChatDatabaseHolder.instance.getChatMessageDao().getMessagesByRange(106, 2)!!
        // The stored history keeps the earlier text, marked isReplace.
        assertTrue(stored.any { it.isReplace && it.content == first })
    }

    @Test
    fun topMenuExportsThisChatAsTxtWordAndPdfAndClearsItsHistory() {
        // One use is enough for the single send.
        setFreeUses(1)
        send(openChat(), "what is the tide")
        leaveChat()
        val chat = openChat()
        val reply = chat.messages.last { it.role == MessageType.Robot.content }.content
        fun export(item: Int): File {
            // On a chat page, this button opens the top menu.
            chat.mViewDataBinding.voiceButton.performClick()
            idle()
            tapInTopWindow(R.id.btn_clear) // the body item: the export submenu
            tapInTopWindow(item)
            shared()
            // The exported file's path is read from the share view model's result.
            return File(ChatFragment.getShareViewModel(chat).shareResult.value!!)
        }
        val name = RobotRepository.homeRobots[0].getFixTitle()
        // The TXT lines read "me:question", then "title:reply".
        assertTrue(export(R.id.btn_export_txt).readText().contains("me:what is the tide\n$name:$reply"))
        val docx = XWPFDocument(export(R.id.btn_export_word).inputStream()).paragraphs.joinToString("\n") { it.text }
        assertTrue(docx.contains("ME:what is the tide") && docx.contains("$name:$reply"))
        // A PDF file begins with the bytes "%PDF-".
        assertTrue(export(R.id.btn_export_pdf).readBytes().copyOf(5).decodeToString() == "%PDF-")

        chat.mViewDataBinding.voiceButton.performClick()
        idle()
        tapInTopWindow(R.id.btn_export) // the header item: clear history
        tapInTopWindow(R.id.btn_ok)
        // The clear removes the reply from the screen and the saved rows from Room.
        idle { chat.messages.none { it.content == reply } }
        assertTrue(stored().isEmpty())
    }

    @Test
    fun homeChatFreeButtonShowsTheRemainingCountAndLeadsToThePaywall() {
        // The free-uses dialog is expected to show this count, 3.
        setFreeUses(3)
        // The bottom bar's chat button shows the chat inside MainActivity, with isHome set.
        main.findViewById<View>(R.id.ll_bottom)!!.findViewById<View>(R.id.btn_chat)!!.performClick()
        idle()
        val chat = main.supportFragmentManager.fragments.first { it is ChatFragment } as ChatFragment
        assertTrue(chat.isHome && chat.mViewDataBinding.inputContainer.isShown)
        chat.mViewDataBinding.inputContainer.performClick()
        idle()
        // The count is formatted into the tip as a string.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.chat_free_messages_tips, "3")))
        tapInTopWindow(R.id.btn_get_pro)
        assertPaywall(next()!!)
    }
}
