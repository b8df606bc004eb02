/*
 * Drives the low-price paywall screen built on BaseCashierFragment. It wires the layout's buttons
 * to viewModel purchase and restore calls, and fills the price labels through the overridden price
 * hooks. It also runs a one-day countdown in tvLife. onViewCreated starts the countdown, reports
 * the page to analytics and starts a pulse on layoutHeader, and onDestroyView stops both. The
 * countdown start time is kept in ProfileStore.lastCountDown, so reopening the screen continues
 * the same day rather than restarting.
 */
package com.dornenor.aichat.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.billing.pricing.ProductPrices
import com.dornenor.aichat.R
import com.dornenor.aichat.data.SkuType
import kotlinx.coroutines.launch
import app.databinding.PaywallBaseBinding
import app.dialog2.BaseCountDownDialog
import app.dialog2.KeepYearDialog
import app.dialog2.LowTipsDialog
import almeZo.onClick
import almeZo.setVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import almeZo.AnalyticsLogger
import almeZo.AnimatorHelper
import almeZo.ProfileStore

/**
 * 低价收银台：周 / 终身 / 年三档低价商品，带倒计时
 * 年度按钮使用呼吸动画
 */
class CashierLowFragment : BaseCashierFragment<PaywallBaseBinding>() {

    override fun onBindingReady(viewDataBinding: PaywallBaseBinding, b: Bundle?) {
        // Expands the offer: hides btnMore and the title, reveals the year and lifetime buttons,
        // and sets loadingState to true.
        mViewDataBinding.btnMore.onClick {
            mViewDataBinding.btnMore.setVisible(false)
            mViewDataBinding.btnYear.setVisible(true)
            mViewDataBinding.btnLife.setVisible(true)
            mViewDataBinding.tvTitle.setVisible(false)
            loadingState.value = true
        }
        mViewDataBinding.btnBack.onClick { hostActivity.onBackPressed() }
        mViewDataBinding.btnRestore.onClick { viewModel.restorePurchase() }
        mViewDataBinding.btnLife.onClick { viewModel.purchase(hostActivity, SkuType.SkuForeverLow) }
        mViewDataBinding.btnYear.onClick { viewModel.purchase(hostActivity, SkuType.SkuWeekLow) }
        mViewDataBinding.layoutHeader.onClick { viewModel.purchase(hostActivity, SkuType.SkuYearLow) }
    }

    override fun getLayoutId2(): Int = R.layout.fragment_cashier_low
    override val recyclerView: RecyclerView get() = mViewDataBinding.recyclerView
    override val isLowPriceMode: Boolean get() = true

    /**
     * The dialog is built with yearKeepPrice, and its callback passes whatever sku it returns
     * straight to viewModel.purchase.
     */
    override fun createPurchaseAction(help: ProductPrices): BaseCountDownDialog<*>? = KeepYearDialog(hostActivity,help.yearKeepPrice) { viewModel.purchase(hostActivity, it) }

    /**
     * Refreshes the year button first, then writes sell and original prices into the labels, and
     * shows LowTipsDialog with yearPrice on every call.
     */
    override fun onProductsLoaded(help: ProductPrices) {
        updateYearButton()

        val weekPrice = help.weekPrice
        mViewDataBinding.btnLifetime.text = getString(R.string.price_week, weekPrice.sellPrice)
        mViewDataBinding.tvWeek.text = getString(R.string.price_week, weekPrice.originalPrice)

        val foreverPrice = help.foreverPrice
        mViewDataBinding.btnMonth.text = getString(R.string.price_lifetime, foreverPrice.sellPrice)
        mViewDataBinding.btnWeekly.text = getString(R.string.price_lifetime, foreverPrice.originalPrice)
        LowTipsDialog(hostActivity,help.yearPrice).showDialog()
    }

    override fun hasBackInterceptor(): Boolean = false

    /**
     * With enabled true and cheapestPrice present, the subtitle and footer show its sell and
     * original prices. Otherwise the subtitle shows the continue text and the footer is hidden.
     */
    override fun updateYearButtonState(enabled: Boolean) {
        if (enabled && cheapestPrice != null) {
            mViewDataBinding.tvSubtitle.text = getString(R.string.price_year, cheapestPrice!!.sellPrice)
            mViewDataBinding.tvFooter.text = getString(R.string.price_year, cheapestPrice!!.originalPrice)
            mViewDataBinding.tvFooter.setVisible(true)
        } else {
            mViewDataBinding.tvSubtitle.setText(R.string.cashier_continue)
            mViewDataBinding.tvFooter.setVisible(false)
        }
        // Title and tvPriceYear are set in both branches and fall back to an empty string when
        // cheapestPrice is null.
        mViewDataBinding.tvTitle.text = getString(R.string.price_year, cheapestPrice?.sellPrice ?: "")
        mViewDataBinding.tvPriceYear.text = cheapestPrice?.extra ?: ""
    }

    // 倒计时相关
    val dayMillis = 1 * 24 * 60 * 60 * 1000L
    var countDownJob: Job? = null
    /**
     * Across formatTime calls this yields 9, 8, down to 1, then resets to 9, so the tenths digit
     * never shows 0.
     */
    var tenthCounter = 9
    private fun startTime() {
        // Cancels any earlier loop so two jobs never write tvLife at once.
        cancelCountDown()
        // 1. 取上次触发时间，计算距上次触发已过去多少毫秒
        val remain = System.currentTimeMillis() - ProfileStore.lastCountDown
        // 2. 转成“剩余毫秒数”
        var remainMillis = dayMillis - remain
        // 3. 剩余不足 3 分钟时重新开始一天的倒计时
        if (remainMillis < 3 * 60 * 1000L) {
            // Example: a last trigger 23h58m ago leaves 120,000 ms, which is under 180,000, so the
            // countdown restarts from a full day and the new start time is stored. A trigger more
            // than a day old gives a negative value and resets the same way.
            remainMillis = dayMillis
            ProfileStore.lastCountDown = System.currentTimeMillis()
            }
        // 4. 启动一个 100ms 一跳的协程任务
        countDownJob = lifecycleScope.launch {
            // 5. 每轮循环：先更新 UI，再等 100ms，再减 100ms
            while (true) {
                // The loop has no exit of its own and stops only when the job is cancelled.
                mViewDataBinding.tvLife.text = remainMillis.formatTime()
                delay(100); remainMillis -= 100
            }
        }
    }

    /**
     * Example: 3,723,000 ms gives 1 h, 2 min, 3 s, so "01:02:03.9" while tenthCounter is 9.
     */
    private fun Long.formatTime(): String {
        val hour = this / (1000 * 60 * 60)
        val minute = (this % (1000 * 60 * 60)) / (1000 * 60)
        val second = (this % (1000 * 60)) / 1000
        if (tenthCounter == 0) tenthCounter = 9
        val tenth = tenthCounter--
        return String.format("%02d:%02d:%02d.%01d", hour, minute, second, tenth)
    }
    private fun cancelCountDown() { countDownJob?.cancel("") }


    // 动画相关

    private var pulseAnimator: android.animation.ObjectAnimator? = null

    /**
     * The countdown loop writes to the binding, so it is cancelled together with the pulse when
     * the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelCountDown()
        pulseAnimator?.cancel()
    }

    override fun onViewCreated(view: View, b: Bundle?) {
        super.onViewCreated(view, b)
        startTime()
        // 收银台页面上报
        AnalyticsLogger.logCashierEvent(AnalyticsLogger.homeTopRightLabel, "低价页面收银台")
        viewModel.reportPageShow(AnalyticsLogger.homeTopRightLabel, "低价页面收银台")
        // The animator is kept so onDestroyView can cancel it.
        pulseAnimator = AnimatorHelper.startPulse(mViewDataBinding.layoutHeader)
    }

}
