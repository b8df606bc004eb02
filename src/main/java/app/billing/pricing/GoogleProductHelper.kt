/*
 * Wraps a Play Billing client to look up prices for the product ids listed in SkuType, to list
 * purchases and to start a purchase. queryAllProductDetails asks whether the PRODUCT_DETAILS
 * feature is supported, then queries either through the product-details API or through the older
 * SKU API. Each result becomes a FixProductDetails holding either a ProductDetails or a
 * SkuDetails. launchBillingFlow later uses whichever of the two is set, so objects returned by the
 * queries are the ones to pass back in.
 */
package app.billing.pricing

import android.app.Activity
import almeZo.AnalyticsLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.dornenor.aichat.data.FixProductDetails
import com.dornenor.aichat.data.SkuType

class GoogleProductHelper(private val mBillingClient: BillingClient) {

    /**
     * For subscriptions this reads the first pricing phase of the first offer; for other products
     * it reads the one-time offer. A null productDetails or any missing link in the chain gives an
     * empty string, never null.
     */
    fun getFormattedPrice(productDetails: ProductDetails?): String {
        return if (productDetails?.productType == BillingClient.SkuType.SUBS) {
            productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        } else {
            productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
        }.orEmpty()
    }

    /**
     * Unlike the two string getters, this returns null when nothing is found; toFixProductDetails
     * turns that into 0. Micros are millionths of a unit, so 4990000 means 4.99 in the product's
     * currency.
     */
    fun getPriceAmountMicros(productDetails: ProductDetails?): Long? {
        return if (productDetails?.productType == BillingClient.SkuType.SUBS) {
            productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros
        } else {
            productDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros
        }
    }

    /**
     * Picks the same phase as the price getters, so the code matches the price read from that
     * phase; a missing value gives an empty string.
     */
    fun getCurrencyCode(productDetails: ProductDetails?): String {
        return if (productDetails?.productType == BillingClient.SkuType.SUBS) {
            productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
        } else {
            productDetails?.oneTimePurchaseOfferDetails?.priceCurrencyCode
        }.orEmpty()
    }


    /** Fallback query through the legacy SKU API when product details are not supported. */
    suspend fun fixQueryProductDetails(inApp: Boolean): List<FixProductDetails> {
        val skuType = if (inApp) BillingClient.SkuType.INAPP else BillingClient.SkuType.SUBS
        // Ids come from every SkuType entry whose isInApp flag matches, so in-app and subscription
        // ids go in separate requests, each with one type.
        val products = SkuType.values().filter { it.isInApp == inApp }.map { it.googleProductId }
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(products)
            .setType(skuType)
            .build()
        val productDetailsResult = mBillingClient.querySkuDetails(params)
        // A failed response is only logged; the code still maps whatever list came back, so a
        // failure yields an empty list rather than an exception.
        if (productDetailsResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            AnalyticsLogger.logPriceFail(
                "兼容查询isInAPP=${inApp}失败 code:${productDetailsResult.billingResult.responseCode},detail:${productDetailsResult.billingResult.debugMessage}",
            )
        }
        return productDetailsResult.skuDetailsList?.map { skuDetail ->
            skuDetailToFixProductDetails(skuDetail)
        }.orEmpty()
    }


    /**
     * Keeps the SkuDetails itself, so launchBillingFlow can take its legacy path for this product;
     * no offer token is set.
     */
    private fun skuDetailToFixProductDetails(skuDetail: SkuDetails): FixProductDetails {
        return FixProductDetails(
            currencyCode = skuDetail.priceCurrencyCode,
            productId = skuDetail.sku,
            title = skuDetail.title,
            price = skuDetail.price,
            priceAmountMicros = skuDetail.priceAmountMicros,
            skuDetails = skuDetail,
        )
    }

    private fun toFixProductDetails(productDetails: ProductDetails): FixProductDetails {
        val currencyCode = getCurrencyCode(productDetails)
        val productId = productDetails.productId
        val productTitle = productDetails.title
        val productFormatPriceStr = getFormattedPrice(productDetails)
        // A missing price becomes 0 micros, so 0 here can mean the price was not found.
        val productPriceMicros = getPriceAmountMicros(productDetails) ?: 0
        // Only subscriptions carry offer details, so for in-app products this token is null.
        val productOfferToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
        return FixProductDetails(
            currencyCode = currencyCode,
            productId = productId,
            title = productTitle,
            price = productFormatPriceStr,
            priceAmountMicros = productPriceMicros,
            offerToken = productOfferToken,
            productDetail = productDetails,
        )
    }

    /**
     * In-app products come first in the combined list, followed by subscriptions.
     */
    suspend fun queryAllProductDetails(): List<FixProductDetails> {
        val result = arrayListOf<FixProductDetails>()
        // One feature check picks the API for both product kinds, so the two halves never mix the
        // new and legacy paths.
        val inappFeatureState = mBillingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).responseCode
        if (inappFeatureState == BillingClient.BillingResponseCode.OK) {
            result.addAll(queryProductDetails(inApp = true))
            result.addAll(queryProductDetails(inApp = false))
        } else {
            result.addAll(fixQueryProductDetails(inApp = true))
            result.addAll(fixQueryProductDetails(inApp = false))
        }
        return result
    }

    private suspend fun queryProductDetails(inApp: Boolean): List<FixProductDetails> {
        // Uses ProductType constants for the newer API, while fixQueryProductDetails uses the
        // SkuType constants.
        val skuType = if (inApp) BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS
        val products = SkuType.values().filter { it.isInApp == inApp }.map { it.googleProductId }

        val sunsProducts = products.map { productId ->
            Product.newBuilder().setProductId(productId).setProductType(skuType).build()
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(sunsProducts)
            .build()
        val productDetailsResult = mBillingClient.queryProductDetails(queryProductDetailsParams)
        // As in the fallback, a failed query is only logged and leads to an empty or partial list.
        if (productDetailsResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            AnalyticsLogger.logPriceFail(
                "正常查询isInAPP=${inApp}失败 code:${productDetailsResult.billingResult.responseCode},detail:${productDetailsResult.billingResult.debugMessage}",
            )
        }
        return productDetailsResult.productDetailsList?.map { productDetail ->
            toFixProductDetails(productDetail)
        }.orEmpty()
    }

    suspend fun queryPurchases(inApp: Boolean): PurchasesResult {
        // Uses the same feature check as queryAllProductDetails: the params-based query when
        // supported, otherwise the overload taking a type string.
        return when (mBillingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val params = QueryPurchasesParams.newBuilder().setProductType(
                    if (inApp) BillingClient.ProductType.INAPP
                    else BillingClient.ProductType.SUBS
                ).build()
                mBillingClient.queryPurchasesAsync(params)
            }

            else -> {
                if (inApp) {
                    mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
                } else {
                    mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
                }
            }
        }
    }

    fun launchBillingFlow(
        activity: Activity,
        fixProductDetails: FixProductDetails,
        offerToken: String? = null,
    ): BillingResult {
        // A stored ProductDetails takes priority. A caller's offerToken wins over the first
        // offer's token. For in-app products there are no subscription offers, so the token is an
        // empty string.
        return fixProductDetails.productDetail?.let {
            val productDetailParams = ProductDetailsParams.newBuilder().setProductDetails(it)
                .setOfferToken(offerToken ?: it.subscriptionOfferDetails?.firstOrNull()?.offerToken.orEmpty())
                .build()
            val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productDetailParams)).build()
            mBillingClient.launchBillingFlow(activity, params)
        } ?: fixProductDetails.skuDetails?.let {
            val params = BillingFlowParams.newBuilder().setSkuDetails(it).build()
            mBillingClient.launchBillingFlow(activity, params)
        } ?: BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build()
    }

    companion object
}
