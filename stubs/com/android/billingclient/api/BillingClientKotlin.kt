// Stand-in for Google Play Billing's billing-ktx (com.android.billingclient.api), which no registry serves:
// the suspend forms of the stand-in BillingClient's queries and their result holders.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

private fun ok() = BillingClient.result(BillingClient.BillingResponseCode.OK)

/**
 * This returns at once with OK and never suspends, unlike the library, which waits on the Play
 * Store and can answer with an error code.
 */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(ok(), productDetails(params))

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(ok(), skuDetails(params))

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(ok(), BillingClient.purchases(params.productType))

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    PurchasesResult(ok(), BillingClient.purchases(skuType))

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    BillingClient.acknowledge(params.purchaseToken)
    return ok()
}

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    BillingClient.consume(params.purchaseToken)
    return ConsumeResult(ok(), params.purchaseToken)
}
