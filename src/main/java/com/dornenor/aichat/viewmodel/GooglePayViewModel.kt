/*
 * Drives Google Play Billing for the cashier screens. It connects a BillingClient, loads product
 * details into a local list and LiveData prices, launches purchase flows, and settles finished or
 * still-owned purchases with the backend before consuming or acknowledging them. Purchase results
 * arrive through purchasesListener, which either settles the returned purchases or, on
 * ITEM_ALREADY_OWNED, queries owned subscriptions and settles the unacknowledged ones. Settlement
 * here looks products up in productDetailsList, so purchases can only be matched after products
 * have loaded. Connection failures retry every 100 ms while shouldReconnect is set; disconnect
 * clears that flag and ends the client.
 */
package com.dornenor.aichat.viewmodel

import almeZo.AnalyticsLogger
import almeZo.ProfileStore
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.navigation.AppContextHolder
import app.billing.pricing.GoogleProductHelper
import app.billing.pricing.ProductPriceInfo
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.dornenor.aichat.R
import com.dornenor.aichat.data.FixProductDetails
import com.dornenor.aichat.data.GooglePrice
import com.dornenor.aichat.data.LoadProductStatus
import com.dornenor.aichat.data.SkuProductId
import com.dornenor.aichat.data.SkuType
import com.dornenor.common.base.HdBaseViewModel
import app.exception.ApiException
import http.LoadingType
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import app.network.RequestBodies
import app.http.repository.HttpRepository

/**
 * Open so subclasses can override onProductsLoaded. State lives in the fields below and is shared
 * by the billing callbacks and the coroutines started through the base class's launch helpers.
 */
open class GooglePayViewModel : HdBaseViewModel() {

    /**
     * Holds the products from the last onProductsLoaded call. findProduct searches only this list,
     * so every purchase lookup fails while it is empty.
     */
    private val productDetailsList = ArrayList<FixProductDetails>()

    /**
     * Lazy, so the helper and the billing client it wraps are created on first use; the helper and
     * this class share the one mBillingClient instance.
     */
    private val productHelper by lazy {
        GoogleProductHelper(mBillingClient)
    }

    /**
     * onProductsLoaded fills each price LiveData from a ProductPriceInfo built over the year,
     * week, forever and year-keep products.
     */
    val quarterPrice = MutableLiveData<GooglePrice>()
    val yearPrice = MutableLiveData<GooglePrice>()
    val weekPrice = MutableLiveData<GooglePrice>()
    private val yearRetainPrice = MutableLiveData<GooglePrice>()
    val productList = MutableLiveData<List<FixProductDetails>>()

    /**
     * Only disconnect clears this and only reloadProducts sets it again; both connection callbacks
     * check it before scheduling a retry.
     */
    private var shouldReconnect = true

    // Loading status while purchases are being processed
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Posted true at the end of every handlerNoConsumeProduct run, whether or not anything was
     * handled.
     */
    val payFinishedEvent = MutableLiveData<Boolean>()

    val productStatus = MutableLiveData<LoadProductStatus>()

    /**
     * Receives a string resource id, either restore success or payment success, after at least one
     * purchase settles; exposed through getPages.
     */
    private val payResult = MutableLiveData<Int>()

    // Listener for purchase updates
    private val purchasesListener by lazy {
        // Runs for each purchase-flow result from the billing client. Any response code other than
        // OK and ITEM_ALREADY_OWNED, such as a user cancel, is ignored. OK with a null purchase
        // list also does nothing.
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    purchases?.let { handlerPurchases(it) }
                }

                BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    // isTest defaults to false, so this takes the subscription query path.
                    handlerNoConsumeProduct()
                }
            }
        }
    }


    /**
     * Handle completion of google play purchase flow
     */
    private fun handlerPurchases(purchases: List<Purchase>) {
        // restorePurchases(List) here only logs a purchase analytics event per matched purchase.
        // The actual settling happens afterwards in handlerPurchasesOrNoConsume, with loadingState
        // true around both steps.
        launch {
            loadingState.setValue(true)
            launchWithContext(loadingType = LoadingType.NONE) {
                restorePurchases(purchases)
            }
            handlerPurchasesOrNoConsume(purchases)
            loadingState.setValue(false)
        }
    }


    /**
     * Built once with the listener above and reused for every connection. Pending purchases are
     * enabled; the subscription path rejects any purchase whose state is not PURCHASED.
     */
    private val mBillingClient by lazy {
        BillingClient.newBuilder(AppContextHolder.context)
            .setListener(purchasesListener).enablePendingPurchases().build()
    }

    private val connectionCallback by lazy {
        object : BillingClientStateListener {
            /**
             * On success the products load; on any other result a retry is scheduled only while
             * shouldReconnect is set, up to the limit in restartConnection.
             */
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    getProductDetails()
                } else if (shouldReconnect) {
                    restartConnection()
                }
            }

            override fun onBillingServiceDisconnected() {
                if (shouldReconnect) {
                    restartConnection()
                }
            }
        }
    }

    private var productJob: Job? = null

    private fun getProductDetails() {
        // Cancelling the previous load keeps at most one product query running. Failures are
        // passed to SetFailStatus.
        productJob?.cancel("")
        productJob = launchWithErrorHandler(SetFailStatus(this)) {
            productDetailsCoroutine(this@GooglePayViewModel)
        }
    }

    fun reloadProducts() {
        // Re-enables reconnection after a disconnect and publishes the Loading status before the
        // connection callback starts the product query.
        shouldReconnect = true
        productStatus.value = LoadProductStatus.Loading
        startConnection()
    }

    /**
     * Start connecting to google play
     */
    fun startConnection() {
        mBillingClient.startConnection(connectionCallback)
    }

    private var restartJob: Job? = null

    private var retryCount = 0

    private fun restartConnection() {
        // Only the latest retry is kept. Each retry waits 100 ms and then counts itself; the 51st
        // call returns without connecting, so at most 50 reconnects happen. retryCount is not
        // reset here, so the limit covers the view model's whole life unless setRetryCount changes
        // it.
        restartJob?.cancel("")
        restartJob = launch {
            // Wait 100ms before reconnecting
            delay(100)
            retryCount++
            // Give up after 50 attempts
            if (retryCount > 50) {
                return@launch
            }
            startConnection()
        }
    }

    private var hdName = ""
    private var hdAname = ""

    /**
     * The stored values are sent as hd_name and hd_aname with every add-payment-info and purchase
     * event.
     */
    fun setHdInfo(hdName: String, hdAname: String) {
        this@GooglePayViewModel.hdName = hdName
        this@GooglePayViewModel.hdAname = hdAname
    }

    fun getPages(): MutableLiveData<Int> {
        return payResult
    }

    private var payJob: Job? = null

    private fun handlerNoConsumeProduct(isTest: Boolean = false) {
        // Products must be loaded before owned purchases can be handled
        if (productDetailsList.isEmpty()) {
            showToast(R.string.cashier_load_fail)
            return
        }
        // A new run cancels the previous one. isTest true queries in-app purchases and false
        // queries subscriptions. When nothing was handled, the matching "no item" or "payment
        // failed" message is shown.
        payJob?.cancel("")
        payJob = launch {
            loadingState.setValue(true)
            launchWithContext(loadingType = LoadingType.NONE) {
                if (isTest) {
                    handlerNoConsumeProductInApp()
                } else {
                    handlerNoConsumeProductSub()
                }
            }.onSuccess { handled ->
                if (!handled) {
                    showToast(if (isTest) R.string.cashier_tips_no_item else R.string.payment_fail)
                }
            }
            loadingState.setValue(false)
            payFinishedEvent.postValue(true)
        }
    }

    private fun findProduct(type: SkuType): FixProductDetails? = run {
        // findLast means that when two loaded entries share a product id, the later one wins.
        productDetailsList.findLast { it.productId == type.googleProductId }
    }

    /**
     * Query INAPP unconsumed products
     */
    private suspend fun handlerNoConsumeProductInApp(): Boolean {
        // Passing true selects the in-app query; handlerNoConsumeProductSub passes false. Every
        // returned purchase is passed on. A true result means there was at least one purchase to
        // try, not that any of them settled.
        val res = productHelper.queryPurchases(true)
        if (res.billingResult.responseCode == BillingResponseCode.OK) {
            val notAckPurchaseList = res.purchasesList
            if (notAckPurchaseList.isNotEmpty()) {
                handlerPurchasesOrNoConsume(notAckPurchaseList, true)
                return true
            }
        }
        return false
    }


    fun getProductDetailsLive(): MutableLiveData<GooglePrice> {
        return yearRetainPrice
    }

    /**
     * Does nothing if the type is not among the loaded products. Otherwise it logs
     * add_payment_info, then opens the Play purchase sheet, whose result arrives in
     * purchasesListener.
     */
    fun startPay(activity: Activity, skuType: SkuType) {
        launch {
            launchWithContext {
                findProduct(skuType)?.let { details ->
                    logAddPaymentInfoEvent(details)
                    productHelper.launchBillingFlow(activity, details)
                }
            }
        }
    }

    /**
     * Takes the product and offer token directly instead of looking them up by SkuType.
     */
    fun testStartPay(activity: Activity, fixProductDetails: FixProductDetails, offer: String) {
        launch {
            launchWithContext {
                startPayCoroutine(this@GooglePayViewModel, activity, fixProductDetails, offer)
            }
        }
    }

    // Handles subscriptions that are purchased but not yet acknowledged
    private suspend fun handlerNoConsumeProductSub(): Boolean {
        // Only purchased, unacknowledged subscriptions are kept, so pending and already
        // acknowledged ones are skipped. As with the in-app query, true means some were tried.
        val res = productHelper.queryPurchases(false)
        if (res.billingResult.responseCode == BillingResponseCode.OK) {
            val temp = mutableListOf<Purchase>()
            res.purchasesList.forEach {
                "handlerNoConsumeProductSub() called $it"
                if (it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged) {
                    temp.add(it)
                }
            }
            if (temp.isNotEmpty()) {
                handlerPurchasesOrNoConsume(temp, true)
                return true
            }
        }
        return false
    }

    /**
     * VALUE is converted from micros, so 4990000 becomes 4.99. ITEMS carries a one-element array
     * of maps with the id and title. The hd_ keys repeat the id and title and add the page info
     * and the A/B value.
     */
    private fun logAddPaymentInfoEvent(item: FixProductDetails) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, item.currencyCode)
        bundle.putFloat(FirebaseAnalytics.Param.VALUE, item.priceAmountMicros / 1000000f)
        bundle.putSerializable(
            FirebaseAnalytics.Param.ITEMS, arrayOf(
                hashMapOf(
                    FirebaseAnalytics.Param.ITEM_ID to item.productId,
                    FirebaseAnalytics.Param.ITEM_NAME to item.title
                )
            ) as Serializable
        )
        bundle.putString("hd_item_id", item.productId)
        bundle.putString("hd_item_name", item.title)
        bundle.putString("hd_name", hdName)
        bundle.putString("hd_aname", hdAname)
        bundle.putString("hd_ab", ProfileStore.getAbTest())
        AnalyticsLogger.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle)
    }

    /**
     * Builds the same bundle as logAddPaymentInfoEvent plus the order id as the transaction id,
     * and logs it as a purchase event.
     */
    private fun logPurchaseEvent(item: FixProductDetails, orderId: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, item.currencyCode)
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId)
        bundle.putFloat(FirebaseAnalytics.Param.VALUE, item.priceAmountMicros / 1000000f)
        bundle.putSerializable(
            FirebaseAnalytics.Param.ITEMS, arrayOf(
                hashMapOf(
                    FirebaseAnalytics.Param.ITEM_ID to item.productId,
                    FirebaseAnalytics.Param.ITEM_NAME to item.title
                )
            ) as Serializable
        )
        bundle.putString("hd_item_id", item.productId)
        bundle.putString("hd_item_name", item.title)
        bundle.putString("hd_name", hdName)
        bundle.putString("hd_aname", hdAname)
        bundle.putString("hd_ab", ProfileStore.getAbTest())
        AnalyticsLogger.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    /**
     * Only logs one purchase event per purchase; nothing is settled here. Purchases whose product
     * is not loaded are skipped.
     */
    private fun restorePurchases(notAckPurchaseList: List<Purchase>) {
        notAckPurchaseList.forEach {
            findProduct(findPurchaseType(it))?.apply {
                logPurchaseEvent(this, it.orderId)
            }
        }
    }

    /**
     * Each purchase is settled in its own launchWithContext block. handled becomes true only when
     * handlerPurchase returns without throwing. If any purchase settled, this waits 2000 ms and
     * then posts the restore or payment success id; otherwise it shows the failure text.
     */
    private suspend fun handlerPurchasesOrNoConsume(purchases: List<Purchase>, isRestore: Boolean = false) {
        var handled = false
        purchases.forEach {
            launchWithContext(loadingType = LoadingType.NONE) {
                handlerPurchase(it)
                handled = true
            }.onSuccess { }
        }
        if (!handled) {
            showToast(if (isRestore) R.string.cashier_tips_no_item else R.string.payment_fail)
        } else {
            launchWithContext(loadingType = LoadingType.NONE) {
                delay(2000)
            }
            payResult.postValue(if (isRestore) R.string.cashier_restore_success else R.string.payment_success)
        }
    }

    private suspend fun handlerPurchase(it: Purchase) {
        // Unknown product ids map to SkuForever in findPurchaseType. If the resolved type has no
        // loaded product, the ApiException marks this purchase as unhandled. isInApp chooses
        // between consuming and acknowledging.
        val type = findPurchaseType(it)
        findProduct(type)?.let { details ->
            if (type.isInApp) {
                handlerInAppPurchase(it, type, details)
            } else {
                handlerSubPurchase(it, type, details)
            }
        } ?: throw ApiException(AppContextHolder.getString(R.string.payment_fail))
    }

    // Consume and report
    private suspend fun handlerInAppPurchase(
        it: Purchase,
        type: SkuType,
        details: FixProductDetails
    ) {
        // The backend calls come first. If fetchPaypack or acknowledgePurchase throws, the consume
        // is never reached and the purchase stays owned for a later restore. The price is in
        // micros divided down, so 990000 becomes 0.99.
        val price = details.priceAmountMicros / 1000000f
        val session = HttpRepository.fetchPaypack(price, type.packageId)
        HttpRepository.acknowledgePurchase(session, it)
        val params = ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
        mBillingClient.consumePurchase(params)
    }

    private suspend fun handlerSubPurchase(
        it: Purchase,
        type: SkuType,
        details: FixProductDetails
    ) {
        when {
            // Only a purchased, unacknowledged subscription is verified and then acknowledged. Any
            // other state throws, so the caller counts it as not handled. Because verification
            // runs first, a failed verify leaves the subscription unacknowledged.
            it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged -> {
                val price = details.priceAmountMicros / 1000000f
                val session = HttpRepository.fetchPaypack(price, type.packageId)
                HttpRepository.verifyPurchase(session, it)
                // Request acknowledgement
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
                mBillingClient.acknowledgePurchase(params)
            }

            else -> {
                throw ApiException(AppContextHolder.getString(R.string.payment_fail))
            }
        }
    }

    private fun findPurchaseType(it: Purchase): SkuType {
        val json = it.originalJson
        // Reads productId from the purchase's raw JSON through Gson rather than from the Purchase
        // object's product list.
        val skuProductId = RequestBodies.getGson().fromJson<SkuProductId>(json, object : TypeToken<SkuProductId>() {}.type)
        // Match the purchased product id to a SkuType, SkuForever if none matches
        val googlePayId = skuProductId.productId
        return run {
            SkuType.values().firstOrNull {
                it.googleProductId == googlePayId
            } ?: SkuType.SkuForever
        }
    }


    open fun onProductsLoaded(list: List<FixProductDetails>) {
        // productList receives this same ArrayList, not a copy, so its value reflects later
        // refills. Missing products reach ProductPriceInfo as null.
        productDetailsList.clear()
        productDetailsList.addAll(list)
        productList.value = productDetailsList
        val productPrice = ProductPriceInfo(
            findProduct(SkuType.SkuYear),
            findProduct(SkuType.SkuWeek),
            findProduct(SkuType.SkuForever),
            findProduct(SkuType.SkuYearKeep)
        )
        quarterPrice.value = productPrice.getQuarterDetails()
        yearPrice.value = productPrice.getYearDetails()
        weekPrice.value = productPrice.getWeekDetails()
        yearRetainPrice.value = productPrice.getYearRetainDetails()
    }


    /**
     * Stops retries and any pending product load before ending the client. With shouldReconnect
     * cleared, a later disconnect callback cannot restart the connection.
     */
    fun disconnect() {
        shouldReconnect = false
        restartJob?.cancel("")
        productJob?.cancel("")
        mBillingClient.endConnection()
    }

    // The names the cashier pages and the billing steps (StartPayCoroutine, NoConsumeCoroutine,
    // BillingStateListener, ProductDetailsCoroutine, ...) call.
    fun purchase(activity: Activity, type: SkuType) =
        launchWithErrorHandler(PurchaseErrorLogger) { startPayCoroutine(this@GooglePayViewModel, type, activity) }

    /** In-app purchases first, then subscriptions; silent hides the "nothing found" message. */
    fun restorePurchases(silent: Boolean = false) =
        launchWithErrorHandler(NoConsumeErrorLogger(silent, this)) { noConsumeCoroutine(this@GooglePayViewModel, silent) }

    /**
     * The one-line members below are alternate names for the methods above. Most of them forward
     * without adding logic.
     */
    fun restorePurchase() = restorePurchases()
    fun setPageSource(hdName: String, hdAname: String) = setHdInfo(hdName, hdAname)
    fun reportPageShow(hdName: String, hdAname: String) = setHdInfo(hdName, hdAname)
    fun trackPage(hdName: String, hdAname: String) = setHdInfo(hdName, hdAname)
    fun loadData() = reloadProducts()
    fun loadProducts() = reloadProducts()
    fun fetchProducts() = reloadProducts()
    fun clear() = disconnect()
    fun onViewDestroyed() = disconnect()
    fun launchPurchase(activity: Activity, details: FixProductDetails, offerToken: String) =
        testStartPay(activity, details, offerToken)

    /**
     * These getters return the same LiveData objects as the fields above under other names; for
     * example, monthlyPrice returns weekPrice.
     */
    val monthlyPrice get() = weekPrice
    val yearlyPrice get() = yearPrice
    val lifetimePrice get() = quarterPrice
    val pendingPurchase get() = yearRetainPrice
    val billingClient get() = productHelper

    /**
     * Mirrors the give-up rule in restartConnection: it is true while reconnection is enabled and
     * fewer than 50 retries have been counted.
     */
    fun canReconnect() = shouldReconnect && retryCount < 50
    fun setRetryCount(count: Int) { retryCount = count }
    fun onBillingConnected() = getProductDetails()
    fun getLoadProductStatus() = productStatus
    fun getBillingHelper() = productHelper
    fun setProductDetailsList(list: List<FixProductDetails>) = onProductsLoaded(list)
    fun findProductDetails(type: SkuType) = findProduct(type)
    fun setCurrentProduct(details: FixProductDetails) = logAddPaymentInfoEvent(details)
    /**
     * Messages are passed to the base class's setStatusCode as string resource ids rather than
     * shown directly.
     */
    private fun showToast(res: Int) = setStatusCode(res)
    suspend fun processPurchases(purchases: List<Purchase>) = handlerPurchasesOrNoConsume(purchases)
    suspend fun handlePurchase(purchase: Purchase) = handlerPurchase(purchase)
    suspend fun handleInAppPurchases() = handlerNoConsumeProductInApp()
    suspend fun handleSubsPurchases() = handlerNoConsumeProductSub()

    companion object

}
