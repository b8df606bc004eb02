/*
 * Drives the paywall screens that Navigator.openCashier starts, under Robolectric, with
 * BackendStub started and ProfileStore.highPriceTimes reset before each test. Each test asks the
 * Navigator for a screen, pops the intent Robolectric recorded on the caller activity, and builds
 * a fresh HdCommonBaseActivity from it; the page under test is the fragment in
 * android.R.id.content. Results that arrive on other threads are awaited by spinning the main
 * looper in idle until a condition holds. Every click goes through idle first, so pending work has
 * run before the tap.
 */
package com.dornenor.aichat.ui

import almeZo.ProfileStore
import almeZo.RobotRepository
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import app.glide.Navigator
import com.dornenor.aichat.R
import com.dornenor.common.base.HdCommonBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.BackendStub
import java.time.Duration

/** The paywall jobs from Navigator.openCashier, against the billing and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class CashierJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the activity is built only when a test first opens a screen. Every Navigator call
     * in this class passes it as the context, so its shadow holds the intents the tests pop.
     */
    private val caller by lazy { Robolectric.buildActivity(HdCommonBaseActivity::class.java).setup().get() }

    @Before
    fun backend() {
        BackendStub.start()
        // openCashier picks the high or low page from this counter, so each test starts with the
        // high-price page.
        ProfileStore.highPriceTimes = 0
    }

    /** Runs the main looper until [done] holds (the stand-in server answers on its own threads). */
    private fun idle(done: () -> Boolean = { true }) {
        // Each pass advances the paused main looper by 700 ms of simulated time and then checks
        // done. After five seconds of wall time it returns without failing, which leaves the
        // assertion that follows to report a timeout.
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
            if (done()) return
            // A short real sleep gives the server's threads time to answer between looper passes.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun click(view: View) {
        // Moves the clock 700 ms forward before every tap, past the app's click throttle, so taps
        // in quick succession are not dropped.
        idle()
        view.performClick()
    }

    /** Opens the screen an intent of FragmentNavigator names and returns its fragment. */
    private fun <F : Fragment> open(intent: Intent): F {
        // setup() runs create, start and resume. The intent must name the fragment to host, or
        // findFragmentById returns null.
        val activity = Robolectric.buildActivity(HdCommonBaseActivity::class.java, intent).setup().get()
        idle()
        // The cast is unchecked; a wrong F fails with ClassCastException where the caller uses the
        // result.
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    private fun <F : Fragment> openCashier(): F {
        Navigator.openCashier(caller, "test")
        // nextStartedActivity removes the intent it returns, so each call consumes exactly one
        // started screen.
        return open(shadowOf(caller).nextStartedActivity)
    }

    @Test
    fun cashierShowsTheBillingPricesAndABuyEndsWithoutVip() {
        val cashier = openCashier<CashierHighFragment>()
        val page = cashier.mViewDataBinding
        // The three labels come from the billing prices: week, lifetime and year.
        assertEquals("$4.99 / week", page.actionText.text.toString())
        assertEquals("$49.99 lifetime", page.priceText.text.toString())
        assertEquals("$29.99 / year", page.tipText.text.toString())
        // the week and lifetime bars wait behind "more"
        assertFalse(page.infoFrame.isShown || page.cardFrame.isShown)
        // The "more" bar reveals the info and card frames and hides itself.
        click(page.bottomFrame)
        assertTrue(page.infoFrame.isShown && page.cardFrame.isShown && !page.bottomFrame.isShown)
        // Confirm logs in as a guest before the purchase starts, so the wait ends once a user
        // exists.
        click(page.confirmText)
        idle { RobotRepository.isLoggedIn() }
        // a guest login came first, then the billing flow, which the stand-in leaves unpaid
        assertTrue(RobotRepository.isLoggedIn())
        // The purchase never completes, so VIP stays off.
        assertFalse(RobotRepository.isVip2())
        // back offers the year plan at the retention price
        cashier.hostActivity.onBackPressedDispatcher.onBackPressed()
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer.isShowing)
        assertEquals("Just $19.99 for a whole year", offer.findViewById<android.widget.TextView>(R.id.tv_price)!!.text.toString())
    }

    @Test
    fun restoreSaysNothingWasFound() {
        // The expected text is read from resources, so the check follows the app's own string.
        val nothing = app.getString(R.string.cashier_tips_no_item)
        // The title text acts as the restore button.
        click(openCashier<CashierHighFragment>().mViewDataBinding.titleText)
        idle { ShadowToast.showedToast(nothing) }
        assertTrue(ShadowToast.showedToast(nothing))
    }

    @Test
    fun theThirdOpeningShowsTheLowCashierAndItsOffer() {
        // The test expects each of these high openings to raise the counter, even though their
        // intents are never built into screens.
        repeat(2) {
            Navigator.openCashier(caller, "test")
            assertEquals(CashierHighFragment::class.java.name, shadowOf(caller).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        }
        // With the counter at 2, the third opening switches to the low page.
        val page = openCashier<CashierLowFragment>().mViewDataBinding
        assertEquals("$2.99 / week", page.btnLifetime.text.toString())
        assertEquals("$29.99 lifetime", page.btnMonth.text.toString())
        // The low page shows its offer dialog as soon as it opens.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The low opening leaves the counter at 2.
        assertEquals(2, ProfileStore.highPriceTimes)
    }

    @Test
    fun chatAtZeroFreeUsesOpensThePaywallAndSendsNothing() {
        ProfileStore.remoteFreeTimes = 0
        // The chat starts from the caller, but the paywall is later started from the chat's own
        // host activity.
        Navigator.openChat(caller, RobotRepository.expertRobots[1])
        val chat = open<ChatFragment>(shadowOf(caller).nextStartedActivity)
        // The greeting rows arrive asynchronously; their count is the baseline for the check
        // below.
        idle { chat.messages.isNotEmpty() }
        val rows = chat.messages.size
        chat.mViewDataBinding.inputEdit.setText("hello")
        // The divider is the send control.
        click(chat.mViewDataBinding.divider)
        assertEquals(CashierHighFragment::class.java.name, shadowOf(chat.hostActivity).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        // No user row was added.
        assertEquals(rows, chat.messages.size)
        // The count stays at 0 and does not go below it.
        assertEquals(0, ProfileStore.getFreeTimesTotal())
    }
}
