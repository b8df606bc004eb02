/*
 * Bundles one billing product's display price data, backed by either a ProductDetails or a
 * SkuDetails object, plus an optional offer token.
 */
package com.dornenor.aichat.data

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

data class FixProductDetails(
    val currencyCode: String,
    val productId: String,
    val title: String,
    val price: String,
    val priceAmountMicros: Long,
    val offerToken : String? = null,
    val productDetail: ProductDetails? = null,
    val skuDetails: SkuDetails? = null
) {
    /**
     * Leaves out the offer token and billing objects, printing only the plain fields.
     */
    override fun toString(): String {
        return "FixProductDetails(currencyCode='$currencyCode', productId='$productId', title='$title', price='$price', priceAmountMicros=$priceAmountMicros)"
    }
}
