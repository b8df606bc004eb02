/*
 * Tests the expert list, the explore writing flow started from MainActivity's Explore tab, and the
 * writing history, on a fixed 360×640 dp xxhdpi screen. Screens are opened by building
 * HdCommonBaseActivity from intents the app recorded on the application and taking the fragment in
 * android.R.id.content. waitFor spins the main looper in 50 ms steps until a getter returns
 * non-null, and fails with the given message after 5 s. The explore test chains compose calls that
 * share one ExploreFragment and the ProfileStore settings, so their order decides both the free
 * uses and the history ids.
 */
package com.dornenor.aichat.ui

import adapter.BindingViewHolder
import almeZo.ProfileStore
import almeZo.RobotRepository
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SentMessageBinding
import com.dornenor.aichat.MainActivity
import com.dornenor.aichat.R
import com.dornenor.aichat.data.Robot
import com.dornenor.common.base.HdCommonBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.BackendStub
import java.time.Duration

/** The expert list, explore writing (from the main screen's Explore tab) against the backend stand-in, and the writing history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ExploreJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [get] gives a value (the stand-in and Room answer on their own threads). */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            // Each pass moves simulated time forward by only 50 ms, while real sleeps give the
            // other threads time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(20)
        }
        // The message names what never appeared.
        throw AssertionError(what)
    }

    /**
     * Pops the next started intent, so each screen can be taken only once. It fails if nothing
     * starts within 5 s.
     */
    private fun nextStarted(): Intent = waitFor("no screen was opened") { shadowOf(app).nextStartedActivity }

    /** Opens the screen an intent of FragmentNavigator names and returns its fragment. */
    private fun <F : Fragment> open(intent: Intent): F {
        val activity = Robolectric.buildActivity(HdCommonBaseActivity::class.java, intent).setup().get()
        // idle() runs the queued work without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    /**
     * Also asserts which fragment the started screen hosts.
     */
    private fun screen(name: String) = nextStarted().also { assertEquals(name, it.getStringExtra("KEY_FRAGMENT_NAME")) }

    private fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> {
        val exactly = android.view.View.MeasureSpec.EXACTLY
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(20000, exactly))
        list.layout(0, 0, 1080, 20000)
        // The list is laid out 20000 px tall so every position has a holder. The !! fails if any
        // row was left unbound.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!! }
    }

    @Test
    fun expertRowOpensItsChatAndArtRobotsTheArtChat() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the rows' click throttle
        val rows = rows(open<ExpertFragment>(Intent().putExtra("KEY_FRAGMENT_NAME", ExpertFragment::class.java.name)).mViewDataBinding.recyclerView)
        val row = (rows[1] as BindingViewHolder<*>).binding as app.databinding.RobotInfoBaseBinding
        // The row's subtitle shows the robot's title string.
        assertEquals(app.getString(RobotRepository.expertRobots[1].title), row.subtitleText.text.toString())
        rows[1].itemView.performClick()
        val chat = screen(ChatFragment::class.java.name)
        // Expert row 1 is robot 201, an ordinary chat robot.
        assertEquals(201, chat.getParcelableExtra<Robot>("robot")!!.id)
        rows[2].itemView.performClick()
        // Row 2 is an art robot, so it opens the art chat.
        assertEquals(451, screen(ArtChatFragment::class.java.name).getParcelableExtra<Robot>("robot")!!.id)
    }

    @Test
    fun exploreWritesOnTheTopicKeepsHistoryInTheChosenOrderAndGuardsFreeUses() {
        // Only this test talks to the backend.
        BackendStub.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.btn_explore)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        val robot = list.robots[0]
        // Each call waits 1 s of simulated time, taps the first explore row, checks that submit
        // starts disabled, then fills in the topic and word count and submits.
        fun compose(topic: String, words: String): InputExploreFragment {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's click throttle
            rows(list.mViewDataBinding.recyclerView)[0].itemView.performClick()
            val fragment = open<InputExploreFragment>(screen(InputExploreFragment::class.java.name))
            assertFalse(fragment.mViewDataBinding.submitButton.isEnabled)
            fragment.mViewDataBinding.etInput.setText(topic)
            fragment.mViewDataBinding.etNum.setText(words)
            fragment.mViewDataBinding.submitButton.performClick()
            return fragment
        }
        // no free use left: the paywall opens and nothing is sent
        ProfileStore.remoteFreeTimes = 0
        // With zero uses the submit opens the paywall instead of a result.
        compose("rivers", "50")
        screen(CashierHighFragment::class.java.name)

        ProfileStore.remoteFreeTimes = 3
        // The word count 5 is sent as 10, the lower limit, as the result and the prefill below
        // show.
        compose("ancient rivers of Asia", "5")
        // The id of the stored row, or 0 if the extra is missing.
        val first = screen(ExploreResultFragment::class.java.name).getLongExtra("chatMessageId", 0)
        // The input fragment is kept because its title icon opens the history.
        val input = compose("mountain birds", "300")
        val second = screen(ExploreResultFragment::class.java.name).getLongExtra("chatMessageId", 0)

        // the title icon opens the history: newest first, the toggle turns it, a tap reopens a result
        ProfileStore.chatSortBy = 1
        input.mTitleViewBing.btnRightIcon.performClick()
        val history = open<ChatHistoryFragment>(screen(ChatHistoryFragment::class.java.name))
        fun ids() = rows(history.mViewDataBinding.recyclerView).map { ((it as BindingViewHolder<*>).binding as SentMessageBinding).message.id }
        // Room loads asynchronously, so the test waits until the rows show the expected order.
        waitFor("newest first") { ids().takeIf { it == listOf(second, first) } }
        history.mTitleViewBing.btnRightIcon.performClick()
        waitFor("oldest first") { ids().takeIf { it == listOf(first, second) } }
        // After the toggle, row 0 is the oldest one, the rivers topic.
        rows(history.mViewDataBinding.recyclerView)[0].itemView.performClick()
        val result = open<ExploreResultFragment>(screen(ExploreResultFragment::class.java.name)).mViewDataBinding
        waitFor("result shown") { result.leftText.text.takeIf { it.isNotEmpty() } }
        assertEquals("ancient rivers of Asia", result.leftText.text.toString())
        // the reply answers the topic, sent with the limit raised to 10
        assertTrue(result.rightText.text.toString(), result.rightText.text.contains("10") && result.rightText.text.contains("ancient rivers of Asia"))
        // The left frame copies the reply to the clipboard.
        result.leftFrame.performClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(result.rightText.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // regenerate: the prompt comes back prefilled and the same row is rewritten
        result.rightFrame.performClick()
        val again = open<InputExploreFragment>(screen(InputExploreFragment::class.java.name)).mViewDataBinding
        waitFor("prefilled") { again.etNum.text.toString().takeIf { it == "10" } }
        assertEquals("ancient rivers of Asia", again.etInput.text.toString())
        again.submitButton.performClick()
        // The same id shows the stored row was rewritten and no new row was added.
        assertEquals(first, screen(ExploreResultFragment::class.java.name).getLongExtra("chatMessageId", 0))
    }

    @Test
    fun wordLimitIsHeldToItsBounds() {
        // etNum's Editable runs the field's input rules on each edit.
        val words = open<InputExploreFragment>(Intent().putExtra("KEY_FRAGMENT_NAME", InputExploreFragment::class.java.name)
            .putExtra("robot", RobotRepository.exploreRobots[1])).mViewDataBinding.etNum.text!!
        // A leading zero is refused.
        words.append("0")
        assertEquals("", words.toString())
        // Digits appended one at a time build up to 1000, which is accepted.
        words.append("100"); words.append("0"); words.append("0")
        assertEquals("1000", words.toString())
        words.replace(0, 4, "5") // typed over the selected number
        assertEquals("5", words.toString())
    }
}
