/*
 * Opens the profile screens the way the app does, through Navigator or FragmentNavigator from a
 * caller activity. The recorded start is then built into a real HdCommonBaseActivity to reach its
 * fragment. Each test acts on the bound views and checks the effect in one of these places: the
 * chat message DAO, LanguageManager and the applied locale, recorded toasts and popups, or the
 * next started intent. A screen opened from another screen passes that screen's activity to
 * opened(), because the start is recorded on whichever activity made it.
 */
package com.dornenor.aichat.ui

import almeZo.RobotRepository
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RobotTitleBaseBinding
import app.glide.Navigator
import app.locale.ChatItemData
import app.locale.LanguageManager
import app.navigation.FragmentNavigator
import com.blankj.utilcode.util.LanguageUtils
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.MessageType
import com.dornenor.aichat.data.UserInfo
import com.dornenor.common.base.HdCommonBaseActivity
import com.dornenor.common.base.HdWebFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import qualeTia.ChatDatabaseHolder
import java.time.Duration

/** Profile, favourites, language, about/privacy, feedback and clear history, as the screens run them. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The caller is built lazily, on first use, and every Navigator call in these tests starts
     * from it.
     */
    private val caller by lazy { Robolectric.buildActivity(HdCommonBaseActivity::class.java).setup().get() }
    /**
     * A getter, so each use reads the holder's current DAO.
     */
    private val dao get() = ChatDatabaseHolder.instance.chatMessageDao

    /**
     * Ten fixed passes of 100 ms looper time and 20 ms real time, with no condition to stop early.
     * Callers that must wait longer loop on it themselves.
     */
    private fun idle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Builds the screen the last Navigator call started and returns its fragment. */
    private fun <F : Fragment> opened(from: android.app.Activity = caller): F {
        // The intent the source activity started is replayed into a fresh host, so the screen runs
        // with exactly the navigator's extras.
        val activity = Robolectric.buildActivity(HdCommonBaseActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        idle()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    private fun profile(): ProfileFragment {
        // A blank UserInfo is set before the profile opens, so it binds a known user.
        RobotRepository.getLiveUser().value = UserInfo()
        FragmentNavigator.INSTANCE.startFragmentActivity(caller, ProfileFragment::class.java, Bundle())
        return opened()
    }

    @Test
    fun aCollectedReplyIsListedOpensInDetailAndLeavesAfterUncollecting() {
        // isCollect marks the reply as a favourite, and userMessage carries the question kept with
        // it.
        val reply = ChatMessage(content = "Paris", role = MessageType.Robot.content, robotId = 1, isCollect = true, userMessage = "Capital of France?")
        runBlocking { dao.insertMessage(reply) }
        Navigator.openCollectList(caller)
        val list = opened<CollectListFragment>()
        val rows = list.mViewDataBinding.recyclerView
        assertEquals(1, rows.adapter!!.itemCount)
        // The list is measured and laid out by hand so that a view holder exists at position 0 to
        // be clicked.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = opened<CollectDetailFragment>(list.requireActivity())
        // One collected reply opens as three items in the detail.
        assertEquals(3, detail.mViewDataBinding.recyclerView.adapter!!.itemCount)
        // The title bar's right icon uncollects the reply.
        detail.mTitleViewBing.btnRightIcon.performClick()
        idle()
        assertTrue(runBlocking { dao.queryCollectChatMessage(10, true) }!!.isEmpty())
        // The list reloads in onResume, so that is called by hand to see the removal.
        list.onResume()
        idle()
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun aChosenLanguageBecomesTheLocaleAndIsKept() {
        // in the app the utilcode AAR's manifest provider does this; the build's manifest is not merged
        com.blankj.utilcode.util.Utils.init(app)
        Navigator.openLanguageSelect(caller)
        val screen = opened<SelectLanguageFragment>()
        // The choice is set directly, as French's position among the ChatItemData values.
        screen.selectedIndex = ChatItemData.values().indexOf(ChatItemData.French)
        // btnRight confirms the choice.
        screen.mTitleViewBing.btnRight.performClick()
        idle()
        assertEquals(ChatItemData.French, LanguageManager.language)
        // The app configuration's first locale is now French.
        assertEquals("fr", app.resources.configuration.locales[0].language)
        // what LanguageManager reads when the app starts again
        assertEquals(ChatItemData.French, LanguageManager.INSTANCE.findLanguage(LanguageUtils.getAppliedLanguage()))
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePrivacyPage() {
        Navigator.openAboutUs(caller)
        val about = opened<AboutUsFragment>()
        assertEquals("Version 2.2.0.0", about.mViewDataBinding.subtitleView.text.toString())
        about.mViewDataBinding.titleView.performClick()
        // The fragment is taken as a plain Fragment, so the type check below is what fails if
        // another screen opens.
        val web = opened<Fragment>(about.requireActivity())
        assertTrue(web is HdWebFragment)
        assertEquals(app.getString(R.string.privacy_url), web.requireArguments().getString("url"))
    }

    @Test
    fun profileShowsTheGuestAndFeedbackNeedsAMailApp() {
        val page = profile()
        // The profile shows an id that begins with 3 and hides the VIP time row.
        assertTrue(page.mViewDataBinding.idText.text.startsWith("ID:3"))
        assertFalse(page.mViewDataBinding.vipTimeLayout.isShown)
        // With no app able to take mail, the tap only shows a toast.
        page.mViewDataBinding.feedBackButton.performClick()
        assertEquals(app.getString(R.string.no_mail_client_available), ShadowToast.getTextOfLatestToast())

        // A mailto handler and a launcher entry are both registered for one package, which makes a
        // mail app resolvable.
        val mail = Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:feedback@mailbox.example"))
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail.app"; name = "Compose" }
        })
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("mail.app"),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail.app"; name = "Main" } })
        // sendFeedback starts a chooser whose EXTRA_INTENT holds the mailto intent.
        page.sendFeedback()
        val chooser = shadowOf(page.requireActivity()).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:feedback@mailbox.example", sent.dataString)
    }

    @Test
    fun clearHistoryAsksThenClearsEveryRobotsChat() {
        runBlocking {
            // Robot 1 gets two messages and robot 2 gets one, so a clear that touched only one
            // robot would show.
            dao.insertMessages(listOf(1, 1, 2).map { ChatMessage(content = "hi $it", role = MessageType.User.content, robotId = it) })
        }
        fun saved(robotId: Int) = runBlocking { dao.getLatestMessages(robotId) }!!.size
        val page = profile()
        page.mViewDataBinding.clearHistoryButton.performClick()
        // The confirm popup's content view is data-bound, so its binding is fetched to reach the
        // buttons.
        val popup = DataBindingUtil.getBinding<RobotTitleBaseBinding>(shadowOf(app).latestPopupWindow.contentView)!!
        popup.titleView.performClick() // Cancel
        idle()
        // Cancel leaves the counts at 2 and 1.
        assertEquals(2 to 1, saved(1) to saved(2))

        page.mViewDataBinding.clearHistoryButton.performClick()
        popup.subtitleView.performClick() // OK
        // the clearing runs on Room's executor: wait for it, a bounded while
        repeat(50) { if (ShadowToast.getTextOfLatestToast() == null) idle() }
        assertEquals(app.getString(R.string.clear_history_success), ShadowToast.getTextOfLatestToast())
        assertEquals(0 to 0, saved(1) to saved(2))
    }
}
