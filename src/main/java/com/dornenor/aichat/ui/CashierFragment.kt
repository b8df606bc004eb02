/*
 * A subscription cashier screen where selecting one of three rows sets the binding's position,
 * which picks the purchase button's label, whether the countdown shows, and which SkuType the
 * button buys through GooglePayViewModel. LiveData from the view model supplies prices, the
 * loading state, a retain dialog kept for back presses, and a success message that closes the host
 * activity. A coroutine countdown runs from onViewCreated until onDestroyView. It shows the time
 * left in a 24-hour window anchored at ProfileStore.lastCountDown.
 */
package com.dornenor.aichat.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dialog2.CashierRetainDialog
import com.ruffian.library.widget.RLinearLayout
import com.dornenor.aichat.R
import com.dornenor.aichat.data.SkuType
import com.dornenor.aichat.viewmodel.GooglePayViewModel
import com.dornenor.common.base.HdTitleBaseFragment
import almeZo.ViewUtils
import almeZo.onClick
import androidx.core.view.isVisible
import kotlinx.coroutines.launch
import app.databinding.PriceOptionsBinding
import app.dialog.TipsDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import almeZo.AnalyticsLogger
import almeZo.ProfileStore
import almeZo.RobotRepository

class CashierFragment : HdTitleBaseFragment<PriceOptionsBinding>() {
    /**
     * The factory ignores modelClass and always builds a GooglePayViewModel. The provider keeps
     * one per fragment store, so every access reaches the same instance.
     */
    private val payViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return GooglePayViewModel() as T
            }
        }).get(GooglePayViewModel::class.java)
    }
    private var timerJob: Job? = null
    private var payDialog: CashierRetainDialog? = null

    override fun getTitle2(): String = getString(R.string.cashier_title)

    /**
     * Index 0 to 2 here is the position a row selects, the same index as the matching row in
     * durationViews.
     */
    private val optionViews: ArrayList<RLinearLayout> by lazy {
        arrayListOf(mViewDataBinding.monthlyOption, mViewDataBinding.freeOption, mViewDataBinding.lifetimeOption)
    }

    private val durationViews: ArrayList<RLinearLayout> by lazy {
        arrayListOf(mViewDataBinding.yearlyOption, mViewDataBinding.trialOption, mViewDataBinding.weeklyOption)
    }

    /**
     * Indexed by position. Only position 1 gets a different label, and the array needs at least
     * three entries because click positions reach index 2.
     */
    private val labelResIds: Array<Int> by lazy {
        arrayOf(R.string.cashier_continue,
            R.string.cashier_year_btn2,
            R.string.cashier_continue)
    }
    /**
     * Indexed by position at purchase, so SkuType must declare at least three values or a click on
     * position 2 goes out of bounds.
     */
    private val skuTypes by lazy { SkuType.values() }

    private fun <T> LiveData<T>.observe(block: (T) -> Unit) = observeLiveData(this, block)
    private fun bindViewModel(vm: GooglePayViewModel) = observeViewModel(vm)

    private fun cancelTimer() {
        timerJob?.cancel("")
    }

    val cashierMode : Int get() = ProfileStore.cashierType

    override fun onContentBindingReady(binding: PriceOptionsBinding, savedInstanceState: Bundle?) {
        super.onContentBindingReady(binding, savedInstanceState)
        AnalyticsLogger.logCashierEvent(AnalyticsLogger.homeTopRightLabel, "页面收银台")
        payViewModel.trackPage(AnalyticsLogger.homeTopRightLabel, "页面收银台")
        // Position 1 is the initial selection, and the updateButtonLabel(1) call below keeps the
        // label and countdown visibility in step with it.
        mViewDataBinding.setPosition(1)
        mViewDataBinding.setDiscount(cashierMode)
        // Mode 1 gets white text on one background. Any other value gets black text on the
        // alternate one.
        if (cashierMode==1){
            mViewDataBinding.btnGetPro.setTextColor(Color.WHITE)
            mViewDataBinding.btnGetPro.setBackgroundResource(R.mipmap.btn_cashier_get_pro)
        }else{
            mViewDataBinding.btnGetPro.setTextColor(Color.BLACK)
            mViewDataBinding.btnGetPro.setBackgroundResource(R.mipmap.btn_cashier_get_pro_a)
        }
        updateButtonLabel(1)

        optionViews.forEachIndexed { index, view ->
            view.onClick {
                mViewDataBinding.setPosition(index)
                updateButtonLabel(index)
            }
        }
        durationViews.forEachIndexed { index, view ->
            view.onClick {
                mViewDataBinding.setPosition(index)
                updateButtonLabel(index)
            }
        }

        ViewUtils.setTextBold(mViewDataBinding.btnGetPro, true)
        mViewDataBinding.btnGetPro.onClick {
            // The SKU is the selected position's. A null position falls back to the first SkuType.
            val index = skuTypes[mViewDataBinding.position ?: 0]
            payViewModel.purchase(hostActivity, index)
        }
        mViewDataBinding.buyButton.onClick {
            payViewModel.fetchProducts()
        }

        bindViewModel(payViewModel)
        payViewModel.monthlyPrice.observe {
            mViewDataBinding.setMonthlyPrice(it)
        }
        payViewModel.lifetimePrice.observe {
            mViewDataBinding.setLifetimePrice(it)
        }
        payViewModel.yearlyPrice.observe {
            mViewDataBinding.setYearlyPrice(it)
        }
        // Each emission replaces payDialog with a new dialog, so handleBack shows the latest one.
        // Dismissing it records the page view again.
        payViewModel.pendingPurchase.observe {
            payDialog = CashierRetainDialog(hostActivity, it) { skuType ->
                payViewModel.purchase(hostActivity, skuType)
            }.apply {
                onDismiss = {
                    payViewModel.trackPage(AnalyticsLogger.homeTopRightLabel, "页面收银台")
                }
            }
        }
        payViewModel.isLoading.observe {
            if (it) showLoading() else hideLoading()
        }
        // Emits a string resource id. Closing the success tip finishes the host activity.
        payViewModel.getPages().observe { msgRes ->
            TipsDialog.showSuccess(hostActivity, getString(msgRes)) {
                finishHostActivity()
            }
        }
        payViewModel.loadData()
    }

    private fun startTimer() {
        cancelTimer()
        val currentTimeMillis = System.currentTimeMillis()
        // Time left in the window. Example: lastCountDown 10 hours ago gives 14 hours, while
        // 23h58m ago gives 2 minutes, which falls under the 3-minute floor and restarts a full day
        // anchored at now.
        var timeout = ONE_DAY_MILLIS - (currentTimeMillis - ProfileStore.lastCountDown)
        // 剩余不足 3 分钟时重新开始 24 小时倒计时
        if (timeout < 3 * 60 * 1000) {
            timeout = ONE_DAY_MILLIS
            ProfileStore.lastCountDown = System.currentTimeMillis()
        }
        // Ticks every 100 ms and lowers timeout by the same step. The loop only ends when
        // cancelTimer cancels the job.
        timerJob = lifecycleScope.launch {
            while (true) {
                mViewDataBinding.tvTime.text = formatCountdown(timeout)
                delay(100)
                timeout -= 100
            }

        }
    }

    private fun updateButtonLabel(index: Int) {
        mViewDataBinding.btnGetPro.setText(labelResIds[index])
        // The countdown is visible only for position 1.
        mViewDataBinding.tvTime.isVisible = index == 1
    }

    private val ONE_DAY_MILLIS = 86_400_000L
    /**
     * The tenths digit comes from this counter, not from millis. Each call shows 9, 8, … 1, and at
     * 0 the counter resets to 9.
     */
    private var countdownTicks: Int = 9
    private fun formatCountdown(millis: Long): String {
        // Example: 3,723,000 ms gives 3723 s, which formats as 01:02:03 followed by the current
        // tick digit.
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        // 递减的十分位（900ms → 100ms）
        // 进位逻辑：到 0 时重置为 900ms
        if (countdownTicks == 0) {
            countdownTicks = 9
        }
        val msPart = countdownTicks--
        return String.format("%02d:%02d:%02d.%01d", hours, minutes, seconds, msPart)
    }

    override fun handleBack(): Boolean {
        // The back press is consumed only while a non-VIP user has a retain dialog built. The
        // press shows that dialog.
        if (!RobotRepository.isVip2() && payDialog != null) {
            AnalyticsLogger.logCashierEvent(AnalyticsLogger.homeTopRightLabel, "挽留收银台")
            payViewModel.trackPage(AnalyticsLogger.homeTopRightLabel, "挽留收银台")
            payDialog?.show()
            return true
        }
        return super.handleBack()
    }

    /**
     * Always true, so back presses are routed to handleBack.
     */
    override fun hasBackInterceptor(): Boolean {
        return true
    }

    override fun getLayoutId2(): Int = R.layout.fragment_cashier2

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model when the fragment itself is destroyed, not just its view.
        payViewModel.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown loop, which writes to binding views that no longer exist after this
        // point.
        cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTimer()
    }
}
