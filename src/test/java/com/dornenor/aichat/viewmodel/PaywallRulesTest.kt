/*
 * Tests restore and the paid path through GooglePayViewModel, using BackendStub and
 * BillingClient's test purchases. It also checks the price strings built by ProductPrices and
 * ProductPriceInfo, and ProfileStore's free-use count. idle runs the looper in 100 ms steps for up
 * to 5 s and returns once done holds, without failing if it never does.
 */
package com.dornenor.aichat.viewmodel

import almeZo.AnalyticsLogger
import almeZo.ProfileStore
import almeZo.RobotRepository
import android.os.Looper
import app.billing.pricing.ProductPriceInfo
import app.billing.pricing.ProductPrices
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dornenor.aichat.R
import com.dornenor.aichat.data.FixProductDetails
import com.dornenor.aichat.data.GooglePrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendStub
import java.time.Duration

/** Restore and the paid path through GooglePayViewModel, the price texts, and the free-use count. */
@RunWith(RobolectricTestRunner::class)
class PaywallRulesTest {

    /** Runs the main looper until [done] holds (the stand-in server answers on its own threads). */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Builds USD product details with the id passed in two places. Micros are millionths of the
     * price, so 29_990_000 means 29.99.
     */
    private fun product(id: String, micros: Long, price: String) = FixProductDetails("USD", id, id, price, micros)

    @Test
    fun restoreFindsNothingThenAPaidYearIsRegisteredButNotAcknowledged() {
        BackendStub.start()
        val model = GooglePayViewModel()
        model.reloadProducts()
        // Products are loaded before the first restore.
        idle { model.productList.value != null }
        model.restorePurchases()
        idle { model.statusCode.value != null }
        assertEquals(R.string.cashier_tips_no_item, model.statusCode.value)

        val paid = Purchase("""{"productId":"1_year","purchaseToken":"tok-1","orderId":"GPA.1","purchaseState":0}""", "sig")
        // addPurchaseForTest lets the next restore find this paid yearly purchase.
        BillingClient.addPurchaseForTest(paid)
        model.restorePurchases()
        // paypack, then payGoogleSubscribe, which the backend stand-in refuses: no acknowledgement, no VIP
        idle { model.toastMessage.value != null }
        assertEquals("purchase not confirmed (billing stand-in)", model.toastMessage.value)
        // The purchase must stay unacknowledged and the user must not become VIP.
        assertFalse(paid.isAcknowledged)
        assertFalse(RobotRepository.isVip2())
    }

    @Test
    fun pricesCompareAgainstTheOriginalAndTheRegularSku() {
        val list = listOf(
            product("1_year", 29_990_000, "$29.99"), product("1_year_originalprice", 59_990_000, "$59.99"),
            product("goods_forever", 49_990_000, "$49.99"), product("goods_forever_lowprice", 29_990_000, "$29.99"),
        )
        // 29.99 against 59.99 is half the price, shown as 50%.
        assertEquals(GooglePrice("$29.99", "$59.99", "", "50%"), ProductPrices(list, false).yearPrice)
        // In low mode the forever price is the lowprice SKU at 29.99, compared with the regular
        // 49.99 and shown with no percent.
        assertEquals(GooglePrice("$29.99", "$49.99", "", ""), ProductPrices(list, true).foreverPrice)
        // low mode without its own year SKU: no price and no saving
        assertEquals(GooglePrice("", "$59.99", "", "0%"), ProductPrices(list, true).yearPrice)
        // With only the year product given, 29.99 gives 149.95 as the compared price, which is
        // five times 29.99. The monthly figure is 2.50, which is 29.99 / 12 rounded.
        assertEquals(GooglePrice("$29.99", "$149.95", "$2.50", ""), ProductPriceInfo(list[0], null, null, null).yearPrice)
    }

    @Test
    fun freeUsesStartAtTheRemoteAllowanceAndStopAtZero() {
        // the Firebase stand-in has no free_times, so the allowance is 0 and the paywall guards every use
        AnalyticsLogger.loadRemoteConfig(null)
        idle()
        assertEquals(0, ProfileStore.getFreeTimesTotal())
        // Setting the remote value raises the total to 2.
        ProfileStore.remoteFreeTimes = 2
        assertEquals(2, ProfileStore.getFreeTimesTotal())
        // Each decrement returns what is left, going 2, 1, 0 and then staying at 0.
        assertEquals(1, ProfileStore.decrementFreeTimes())
        assertEquals(0, ProfileStore.decrementFreeTimes())
        assertEquals(0, ProfileStore.decrementFreeTimes())
    }
}
