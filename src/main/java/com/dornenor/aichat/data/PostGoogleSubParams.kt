/*
 * Builds the request body for a Google Play subscription purchase. Unlike PostGoogleInnerParams it
 * sends no trade number, only product info and the purchase's original JSON and signature.
 */
package com.dornenor.aichat.data

import android.os.Build
import com.android.billingclient.api.Purchase
import almeZo.RobotRepository

/**
 * Default arguments are evaluated on each construction, so deviceid, timestamp and account reflect
 * RobotRepository's state at that moment.
 */
data class PostGoogleSubParams(
    val productinfo: String,
    val applereceipt: String,
    val signature: String,
    val environment: Int = 1,
    val deviceid: String = RobotRepository.getDeviceId(),
    val devicetype: String = "app",
    val deviceos: String = "andriod${Build.VERSION.RELEASE}",
    val timestamp: Long = RobotRepository.getServerTimeSeconds(),
    val account: String = RobotRepository.getLiveUser().value.username,
) {
    companion object {
        fun create(productinfo: String, purchase: Purchase): PostGoogleSubParams {
            return PostGoogleSubParams(
                productinfo = productinfo,
                applereceipt = purchase.originalJson,
                signature = purchase.signature
            )
        }
    }
}
