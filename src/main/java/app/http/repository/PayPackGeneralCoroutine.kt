/*
 * Builds pack-purchase params from price and pack id, signs them, and posts them.
 */
package app.http.repository

import com.dornenor.aichat.data.ApiPaypack
import com.dornenor.aichat.data.PostGooglePaypackParams
import app.network.RequestBodies

/**
 * 购买物品结果
 */
suspend fun UserApi.payPackGeneralCoroutine(
    price: Float, packId: Int
): ApiPaypack {
    // The price goes into the params exactly as passed.
    val params = PostGooglePaypackParams(price, packId)
    return payPackGeneral(RequestBodies.toSignedBody(params))
}
