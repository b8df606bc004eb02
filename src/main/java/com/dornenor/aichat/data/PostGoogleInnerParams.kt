/*
 * Builds the request body for reporting a Google Play purchase. It combines the caller's product
 * info with the purchase's order number, original JSON and signature, and adds device, time and
 * account defaults.
 */
package com.dornenor.aichat.data

import android.os.Build
import com.android.billingclient.api.Purchase
import almeZo.RobotRepository

data class PostGoogleInnerParams(
    val productinfo: String,
    val tradeno: String,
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
        fun create(productinfo: String, purchase: Purchase): PostGoogleInnerParams {
            // Dots and hyphens are stripped from the order id, so "a.b-c" becomes "abc". Device
            // id, timestamp and account are read from RobotRepository when this call runs.
            return PostGoogleInnerParams(
                productinfo = productinfo,
                tradeno = purchase.orderId.replace(".", "").replace("-", ""),
                applereceipt = purchase.originalJson,
                signature = purchase.signature,
            )
        }
    }
}
