package com.dornenor.aichat.data

/**
 * Holds a single product id string as a data class value.
 */
data class SkuProductId(
    val productId: String,
)
