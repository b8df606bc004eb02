/*
 * Drives the friend screens end to end under Robolectric. Each test starts a HdCommonBaseActivity
 * whose KEY_FRAGMENT_NAME extra names the fragment to host, then runs the main looper while
 * BackendStub answers on its own threads. It then taps bound views and reads the next started
 * activity's intent to see which fragment the app moved to and what it carried. The creation flow
 * is checked step by step: form, photo and description, template, avatar and hot avatars. Each
 * step is fed the CustomRobot under the "bean" key, as the step before would send it. Counts are
 * taken relative to the rows the chat robot DAO already holds.
 */
package com.dornenor.aichat.ui

import almeZo.RobotUpdateBroadcaster
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.dornenor.aichat.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.dornenor.aichat.data.ArtParamExtra
import com.dornenor.aichat.data.CustomRobot
import com.dornenor.aichat.data.Robot
import com.dornenor.common.base.HdCommonBaseActivity
import com.dornenor.common.base.HdSingleCommonBaseActivity
import app.glide.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qualeTia.ChatDatabaseHolder
import stubserver.BackendStub
import java.time.Duration

/** The friends jobs through the app's fragments, hosted as the Navigator hosts them. */
@RunWith(RobolectricTestRunner::class)
class FriendsJobsTest {
    /**
     * BackendStub is started once for the whole class, before any test runs, because every
     * fragment opened here may reach the backend.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStub.start()
        }
    }

    /** Runs the main looper until [done] holds (the stand-in server answers on its own threads). */
    private fun idle(done: () -> Boolean = { true }) {
        // The wait is bounded at ten seconds of wall time. If done never holds, the method simply
        // returns and the assertion that follows reports the failure.
        val end = System.currentTimeMillis() + 10000
        // A do-while, so the looper is idled at least once even when done already holds, as it
        // does with the default predicate.
        do {
            // idleFor also moves Robolectric's main-looper clock forward, so posts delayed by up
            // to 700 ms run in each pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)) // also past the app's 600 ms click throttle
            if (done()) return
            // The short real sleep lets the server threads post their answers before the next
            // pass.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> open(cls: Class<F>, args: Bundle = Bundle()): F {
        // The fragment class name and any args travel in one intent, which is how
        // HdCommonBaseActivity learns what to host.
        val intent = Intent(RuntimeEnvironment.getApplication(), HdCommonBaseActivity::class.java)
            .putExtra("KEY_FRAGMENT_NAME", cls.name).putExtras(args)
        // setup() takes the activity through create, start, resume and visible, so the fragment
        // has its view and binding before it is returned.
        val activity = Robolectric.buildActivity(HdCommonBaseActivity::class.java, intent).setup().get()
        idle()
        // The first fragment in the manager is taken to be the one named in the intent, and is
        // cast unchecked to the caller's type.
        return activity.supportFragmentManager.fragments.first() as F
    }

    private fun robot() = CustomRobot("Mia", "female", 0, 20, "cheerful", "Hi there!")

    /**
     * "bean" is the key under which each creation step receives the robot, as the started() checks
     * in the tests show.
     */
    private fun bean(r: CustomRobot) = Bundle().apply { putParcelable("bean", r) }

    /** The fragment the last started activity hosts, and that activity's intent. */
    private fun started(): Pair<String?, Intent> {
        // nextStartedActivity removes the start it returns, so each call sees the next recorded
        // start in order.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return next.getStringExtra("KEY_FRAGMENT_NAME") to next
    }

    private fun dao() = ChatDatabaseHolder.getChatRobotDaoValue()

    @Test
    fun friendsListShowsCustomAndBuiltInFriendsReloadsOnUpdateAndOpensAChat() = runBlocking {
        // The insert comes before the list opens, so the first load already includes a custom
        // friend.
        dao().insertRobot(robot())
        val list = open(DrawerFragment::class.java).mViewDataBinding.recyclerView
        // banner + the custom friends + 28 built-in + footer
        val shown = 30 + dao().getAllRobots().size
        idle { list.adapter!!.itemCount == shown }
        assertEquals(shown, list.adapter!!.itemCount)
        dao().insertRobot(robot().apply { nickname = "Leo" })
        // The broadcast is what makes the open list reload; the insert alone is not waited on.
        RobotUpdateBroadcaster.sendUpdateRobotBroadcast()
        idle { list.adapter!!.itemCount == shown + 1 }
        assertEquals(shown + 1, list.adapter!!.itemCount)

        // Position 1 is the first row after the banner.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val (name, intent) = started()
        assertEquals(ChatFragment::class.java.name, name)
        // the newest row first; a custom robot's id is its row id + 1000
        val chatRobot = intent.getParcelableExtra<Robot>("robot")!!
        assertEquals("Leo", chatRobot.titleStr)
        // If Leo's row id is 7, the robot handed to the chat must carry id 1007.
        assertEquals(dao().getAllRobots().first().id.toInt() + 1000, chatRobot.id)
        // findViewById searches the list's laid-out children, so the create button is reached
        // inside the adapter's rows.
        list.findViewById<android.view.View>(R.id.btn_create_friend)!!.performClick()
        assertEquals(CreateFriendFragment::class.java.name, started().first)
    }

    @Test
    fun step1RefusesAnEmptyFieldAndHandsTheSliderAgeOn() {
        // The button state is checked after each field, which pins the rule that all three text
        // fields must be non-empty.
        val b = open(CreateFriendFragment::class.java).mViewDataBinding
        assertFalse(b.submitButton.isEnabled) // a fresh form
        b.minInput.setText("Mia")
        b.nameInput.setText("cheerful")
        assertFalse(b.submitButton.isEnabled) // opening words still empty
        b.maxInput.setText("Hi there!")
        assertTrue(b.submitButton.isEnabled)
        // The 25 set on the slider, not the robot's 20, must reach the next step as the age.
        b.priceSeekBar.setProgress(25f)
        b.submitButton.performClick() // female, as preset
        val (name, intent) = started()
        assertEquals(CreateFriendFragment2::class.java.name, name)
        // The expected gender is read from the radio button's own text, so the check does not
        // depend on the resource's wording.
        val female = b.root.findViewById<android.widget.RadioButton>(R.id.rb_female)!!.text.toString()
        // The expected robot shows the field mapping: minInput holds the name, nameInput the
        // personality and maxInput the opening words.
        assertEquals(CustomRobot("Mia", female, 0, 25, "cheerful", "Hi there!"), intent.getParcelableExtra<CustomRobot>("bean"))
    }

    @Test
    fun step2UploadsTheReferencePhotoAndASampleDescriptionGivesTheDemoOnce() {
        val f = open(CreateFriendFragment2::class.java, bean(robot()))
        val b = f.mViewDataBinding
        // The step shows the incoming robot's basic info text unchanged.
        assertEquals(robot().getBasicInfo(), b.basicEdit.text.toString())
        b.addButton.performClick()
        // Add opens the picture selector. The test skips that UI and calls uploadReferImage
        // through reflection instead.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started().second.component!!.className)
        // the picked photo's path goes to uploadReferImage
        fun pick(width: Int) {
            // Each pick writes a real PNG of the given width and a height of 40, so the two picks
            // upload different images.
            val photo = java.io.File.createTempFile("refer", ".png").apply {
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(width, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", this)
            }
            CreateFriendFragment2::class.java.getDeclaredMethod("uploadReferImage", String::class.java)
                .apply { isAccessible = true }.invoke(f, photo.absolutePath)
            // The upload counts as finished once the delete button is visible.
            idle { b.deleteButton.visibility == android.view.View.VISIBLE }
        }
        pick(40)
        // The first uploaded value is kept, so the test can later show that the second pick
        // replaced it.
        val first = (CreateFriendFragment2::class.java.getDeclaredField("referImage").apply { isAccessible = true }.get(f) as androidx.lifecycle.LiveData<*>).value
        b.deleteButton.performClick() // the photo goes and the add button comes back
        assertEquals(android.view.View.VISIBLE, b.addButton.visibility)
        assertEquals(android.view.View.GONE, b.deleteButton.visibility)
        pick(50)
        // Tapping the content layout fills the description with the first sample.
        b.contentLayout.performClick()
        assertEquals(f.allDescriptions[0], b.descEdit.text.toString())
        // With a sample description, next goes straight to CreateFriendFragment4 with demoIndex 0.
        b.nextButton.performClick()
        val (name, intent) = started()
        assertEquals(CreateFriendFragment4::class.java.name, name)
        assertEquals(0, intent.getIntExtra("demoIndex", -1))
        val sent = intent.getParcelableExtra<CustomRobot>("bean")!!
        // The reference must be a local server URL and differ from the first upload. The message
        // argument prints the actual value on failure.
        assertTrue(sent.avatarReferImage, sent.avatarReferImage.startsWith("http://127.0.0.1") && sent.avatarReferImage != first)
        idle()
        // The demo is given only once, so a second tap on next leads to the template step instead.
        b.nextButton.performClick()
        assertEquals(CreateFriendFragment3::class.java.name, started().first)
    }

    @Test
    fun step3ListsTheFemaleTemplatesAndSendsTheChosenOneOn() {
        val b = open(CreateFriendFragment3::class.java, bean(robot())).mViewDataBinding
        // Templates arrive from the server, so the wait ends when the adapter holds any rows.
        idle { (b.itemList.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, b.itemList.adapter!!.itemCount) // category 597
        // Next is tapped without touching a row, so the selection the screen starts with is what
        // is sent.
        b.nextButton.performClick()
        val (name, intent) = started()
        assertEquals(CreateFriendFragment4::class.java.name, name)
        val extra = intent.getParcelableExtra<ArtParamExtra>("ParamExtra")!!
        // The prompt begins with the robot's avatar keywords and a comma, with the template's text
        // after them.
        assertTrue(extra.prompt, extra.prompt.startsWith(robot().getAvatarKeyWords() + ","))
        assertEquals(1, extra.count)
        assertTrue(extra.out_zip)
    }

    @Test
    fun step4GeneratesTheAvatarAndSavingAddsTheFriend() = runBlocking {
        // A small request with out_zip set. This step generates from the extra it is given rather
        // than from a template choice.
        val extra = ArtParamExtra().apply { prompt = "portrait"; width = 48; height = 64; count = 1; out_zip = true }
        val args = bean(robot()).apply { putParcelable("ParamExtra", extra) }
        val f = open(CreateFriendFragment4::class.java, args)
        // avatarLiveData receives a local file path when generation finishes.
        idle { f.avatarLiveData.value != null }
        val avatar = f.avatarLiveData.value!!
        assertTrue(avatar, java.io.File(avatar).isFile)
        assertEquals(CreateFriendFragment4.LoadState.Success, f.stateLiveData.value)
        // The title text acts as the save control on this screen.
        f.mViewDataBinding.titleText.performClick()
        // inserted, then the friends list is opened
        idle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // The saved row is found by its image, which must be the generated file's path.
        assertEquals("Mia", dao().getAllRobots().first { it.image == avatar }.nickname)
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // After saving, the app opens MainActivity on the friends tab.
        assertEquals(com.dornenor.aichat.MainActivity.TAB_FRIEND, home.getIntExtra(com.dornenor.aichat.MainActivity.KEY_TAB, -1))

        // With demoIndex 4 and no ParamExtra, nothing is generated: the avatar is already set,
        // from the bundled male demo assets.
        val demo = open(CreateFriendFragment4::class.java, bean(robot()).apply { putInt("demoIndex", 4) })
        assertTrue(demo.avatarLiveData.value!!.startsWith("file:///android_asset/male_demo2/"))
    }

    @Test
    fun hotAvatarTabsSplitTheAvatarsAndConfirmSavesTheChosenOne() = runBlocking {
        val f = open(HotAvatarFragment::class.java, bean(robot()))
        // Sorting by index puts the three tabs in order. They hold 66, 33 and 33 images.
        val children = f.childFragmentManager.fragments.filterIsInstance<HotAvatarChildFragment>().sortedBy { it.index }
        assertEquals(listOf(66, 33, 33), children.map { it.imageList.size })
        // Every name in the third tab has an even number after hot_avatar, so hot_avatar12.webp
        // gives 12.
        assertTrue(children[2].imageList.all { it.removeSuffix(".webp").substringAfterLast("hot_avatar").toInt() % 2 == 0 })
        // Position 4 in the first tab is hot_avatar5, as the saved image below confirms.
        children[0].mViewDataBinding.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        f.mViewDataBinding.tabTitle.performClick()
        // inserted, then home is opened
        idle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals("file:///android_asset/hot_avatar/hot_avatar5.webp", dao().getAllRobots().first().image)
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Unlike the create flow, this flow returns to the home tab.
        assertEquals(com.dornenor.aichat.MainActivity.TAB_HOME, home.getIntExtra(com.dornenor.aichat.MainActivity.KEY_TAB, -1))
    }

    @Test
    fun editingThroughTheNavigatorReplacesTheRowAndHandsBackTheRobotUnderItsCustomId() = runBlocking {
        // insertRobot returns the new row id. It is used both to re-read the row and to check the
        // custom id.
        val id = dao().insertRobot(robot())!!
        val list = open(DrawerFragment::class.java)
        var edited: Robot? = null
        // The edited robot reaches the callback only once the result is delivered below.
        Navigator.openEditFriend(list.hostActivity, dao().findRobotById(id), { edited = it })
        val request = shadowOf(list.hostActivity).nextStartedActivityForResult
        // The editor is built from the recorded request, so it runs with exactly the extras
        // Navigator set.
        val editor = Robolectric.buildActivity(HdSingleCommonBaseActivity::class.java, request.intent).setup().get()
        idle()
        val b = (editor.supportFragmentManager.fragments.first() as EditFriendFragment).mViewDataBinding
        assertEquals("Mia", b.maxEdit.text.toString())
        b.maxEdit.setText("Nora")
        // option2 maps to genderIndex 1, as the saved row shows.
        b.option2.isChecked = true
        b.rangeSeekBar.setProgress(35f)
        b.confirmButton.performClick()
        // The editor finishes after it has saved.
        idle { editor.isFinishing }
        val saved = dao().findRobotById(id)
        // The saved row holds nickname Nora, gender index 1 and age 35 from the slider.
        assertEquals(Triple("Nora", 1, 35), Triple(saved.nickname, saved.genderIndex, saved.age))
        // Robolectric does not route results between activities built separately, so the editor's
        // result is handed to the caller by hand.
        shadowOf(list.hostActivity).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // With row id 5, the callback gets a robot titled Nora with id 1005.
        assertEquals("Nora" to id.toInt() + 1000, edited!!.titleStr to edited!!.id)
        // the friends list reloaded on the broadcast
        val rows = list.mViewDataBinding.recyclerView
        // Rows are scanned by their drawn tv_name text, so the wait is on what is shown rather
        // than on adapter data.
        val showsNora = { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_name)?.text == "Nora" } }
        idle(showsNora)
        assertTrue(showsNora())
    }
}
