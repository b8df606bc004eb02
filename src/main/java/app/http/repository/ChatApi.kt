package app.http.repository

import com.dornenor.aichat.data.ApiArtCategory
import com.dornenor.aichat.data.ApiUploadImage
import com.dornenor.aichat.data.ChatMessageResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Chat replies, image upload and the art category list. */
interface ChatApi {
    @POST("sendChat")
    suspend fun sendChat(@Body body: RequestBody, @Header("User-Token") token: String): ChatMessageResponse

    @POST("uploadImage")
    suspend fun uploadImage(@Body body: RequestBody): ApiUploadImage

    @POST("getArtCategories")
    suspend fun getArtCategories(@Query("type") type: Int): ApiArtCategory
}
