/*
 * Shares the payment-page logic between its subclasses: it loads product prices through the
 * billing view model, hands them to the subclass, and drives the year button and the loading
 * indicator from live data. A subclass supplies the list view, the price mode and three callbacks.
 * onProductsLoaded fires each time the product list changes, and handleBack uses the last prices
 * to decide whether to show the subclass's purchase dialog.
 */
package com.dornenor.aichat.ui

import adapter.RobotAdapter
import almeZo.AnalyticsLogger
import almeZo.RobotRepository
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.pricing.ProductPrices
import app.chat.adapter.CashierInfoAdapter
import app.dialog2.BaseCountDownDialog
import app.navigation.ToastUtils
import com.dornenor.aichat.data.GooglePrice
import com.dornenor.aichat.viewmodel.GooglePayViewModel
import com.dornenor.aichat.viewmodel.loadUserCoroutine
import com.dornenor.common.base.HdBingBaseFragment

/**
 * Base of the two cashier pages (CashierHighFragment, CashierLowFragment): owns the billing view
 * model, the Basic-vs-Pro comparison list and the loaded prices, offers the retention dialog on
 * back to a non-VIP user, and re-fetches the user after a payment.
 */
abstract class BaseCashierFragment<V : ViewDataBinding> : HdBingBaseFragment<V>() {

    /**
     * Scoped to this fragment, so each cashier page gets its own view model, created on first
     * access.
     */
    val viewModel by lazy { ViewModelProvider(this)[GooglePayViewModel::class.java] }

    /** Set once the user opens all plans; the year button then shows the year price. */
    val loadingState = MutableLiveData(false)

    /** The year plan's price (the cheapest per week), once the products are loaded. */
    var cheapestPrice: GooglePrice? = null

    /**
     * Holds the last loaded prices; it stays null until the first product list arrives, so
     * handleBack offers no dialog before then.
     */
    private var prices: ProductPrices? = null

    abstract val recyclerView: RecyclerView
    abstract val isLowPriceMode: Boolean

    /** A page without a title runs under the status bar. */
    open fun isTitleVisible() = true
    override fun shouldApplyTopPadding() = isTitleVisible()

    abstract fun onProductsLoaded(help: ProductPrices)
    abstract fun updateYearButtonState(enabled: Boolean)
    abstract fun createPurchaseAction(help: ProductPrices): BaseCountDownDialog<*>?

    @JvmOverloads
    fun updateYearButton(enabled: Boolean = loadingState.value == true) = updateYearButtonState(enabled)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        recyclerView.adapter = RobotAdapter(CashierInfoAdapter(isLowPriceMode))
        observeViewModel(viewModel)
        // Each new product list rebuilds the prices, so cheapestPrice and the subclass's view
        // follow the latest list.
        observeLiveData(viewModel.productList) {
            val help = ProductPrices(it, isLowPriceMode)
            prices = help
            cheapestPrice = help.yearPrice
            onProductsLoaded(help)
        }
        // The year button follows loadingState only once a price exists; changes before that are
        // ignored.
        observeLiveData(loadingState) { if (cheapestPrice != null) updateYearButton(it) }
        observeLiveData(viewModel.loadingState) { if (it) showLoading() else hideLoading() }
        // A payment or restore went through: the VIP state comes with the re-fetched user.
        observeLiveData(viewModel.getPages()) {
            ToastUtils.showToast(it)
            viewModel.launch { loadUserCoroutine() }
        }
        // Asks for the products once per view creation; the result arrives through the productList
        // observer above.
        viewModel.reloadProducts()
    }

    override fun hasBackInterceptor() = true

    override fun handleBack(): Boolean {
        val help = prices
        // The dialog is offered only when prices are known and the user is not VIP; if
        // createPurchaseAction returns null, the back press falls through to normal handling.
        if (help != null && !RobotRepository.isVip2()) {
            val dialog = createPurchaseAction(help)
            if (dialog != null) {
                // The same source label pair is logged and recorded as the view model's page
                // source before the dialog shows.
                AnalyticsLogger.logCashierEvent(AnalyticsLogger.homeTopRightLabel, "挽留收银台")
                viewModel.setPageSource(AnalyticsLogger.homeTopRightLabel, "挽留收银台")
                dialog.showDialog()
                // Returning true consumes the back press, so the page stays open behind the
                // dialog.
                return true
            }
        }
        return super.handleBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs when the fragment itself is destroyed, not when its view is.
        viewModel.disconnect()
    }
}
