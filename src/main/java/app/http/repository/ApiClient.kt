/*
 * Holds one lazily built Retrofit and hands out one service per interface. All services share its
 * 60-second read timeout and Gson converter.
 */
package app.http.repository

import app.network.RequestBodies
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds one Retrofit service per backend interface on the base address of ApiUrls.
 */
object ApiClient {
    private val retrofit: Retrofit by lazy {
        // Retrofit requires a base URL that ends in a slash, which is why one is appended.
        Retrofit.Builder()
            .baseUrl(ApiUrls.baseUrl + "/")
            .client(OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create(RequestBodies.getGson()))
            .build()
    }

    val userApi: UserApi by lazy { retrofit.create(UserApi::class.java) }
    val chatApi: ChatApi by lazy { retrofit.create(ChatApi::class.java) }
    val aiDrawApi: AiDrawApi by lazy { retrofit.create(AiDrawApi::class.java) }
    val docApiService: DocApiService by lazy { retrofit.create(DocApiService::class.java) }

    /**
     * These are aliases: each returns the same lazy instance as the property it names.
     */
    val apiService: UserApi get() = userApi
    val chatService: ChatApi get() = chatApi
    val commonService: AiDrawApi get() = aiDrawApi
}
