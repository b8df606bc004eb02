/*
 * Reports a Play Billing purchase for a product to the server and returns the server's ApiData
 * reply.
 */
package app.http.repository

import com.android.billingclient.api.Purchase
import com.dornenor.aichat.data.ApiData
import com.dornenor.aichat.data.PostGoogleSubParams
import app.network.RequestBodies

/**
 * 订阅结果
 */
suspend fun UserApi.payGoogleSubscribeCoroutine(
    productId: String,
    purchase: Purchase
): ApiData {
    // The params pair the product id with the Purchase and are signed before they are sent.
    val params = PostGoogleSubParams.create(productId, purchase)
    return payGoogleSubscribe(RequestBodies.toSignedBody(params))
}
