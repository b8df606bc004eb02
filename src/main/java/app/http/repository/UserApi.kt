/*
 * Declares the Retrofit endpoints for the account, the server clock and purchase registration;
 * each is a POST, and only the three purchase calls send a RequestBody.
 */
package app.http.repository

import com.dornenor.aichat.data.ApiData
import com.dornenor.aichat.data.ApiPaypack
import com.dornenor.aichat.data.ApiServerTime
import com.dornenor.aichat.data.ApiUser
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Account, server time and purchase registration. */
interface UserApi {
    /**
     * serverTime and virtualLogin take no arguments, so each sends a POST with no parameters of
     * its own.
     */
    @POST("serverTime")
    suspend fun serverTime(): ApiServerTime

    @POST("virtualLogin")
    suspend fun virtualLogin(): ApiUser

    @POST("payPackGeneral")
    suspend fun payPackGeneral(@Body body: RequestBody): ApiPaypack

    @POST("payGoogleInner")
    suspend fun payGoogleInner(@Body body: RequestBody): ApiData

    @POST("payGoogleSubscribe")
    suspend fun payGoogleSubscribe(@Body body: RequestBody): ApiData
}
