/*
 * Loads all product details via the billing helper, stores them on the model, and sets loading to
 * Fail on an empty list, else Success.
 */
package com.dornenor.aichat.viewmodel

import com.dornenor.aichat.data.LoadProductStatus

suspend fun productDetailsCoroutine(model: GooglePayViewModel) {
    val queryProductDetails = model.getBillingHelper().queryAllProductDetails()
    model.setProductDetailsList(queryProductDetails)
    val value = if (queryProductDetails.isEmpty()) LoadProductStatus.Fail else LoadProductStatus.Success
    model.getLoadProductStatus().value = value
}
