/*
 * Declares the Retrofit endpoints for chat replies, image upload and the art lists, plus a helper
 * that wraps a message list into the JSON body that sendChat takes.
 */
package app.http.repository

import app.network.RequestBodies
import com.dornenor.aichat.data.ApiArtCategory
import com.dornenor.aichat.data.ApiArtTemplate
import com.dornenor.aichat.data.ApiUploadImage
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.ChatMessageResponse
import com.dornenor.aichat.data.PostChat
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Chat replies, image upload and the art lists. */
interface ChatApi {
    /**
     * Each path is relative, so Retrofit resolves it against the base URL its instance was built
     * with; being suspend functions, these must be called from a coroutine.
     */
    @POST("sendChat")
    suspend fun sendChat(@Body body: RequestBody, @Header("User-Token") token: String): ChatMessageResponse

    @POST("uploadImage")
    suspend fun uploadImage(@Body body: RequestBody): ApiUploadImage

    /**
     * Both art-list calls are POSTs whose parameters travel in the query string rather than in a
     * body.
     */
    @POST("getArtCategories")
    suspend fun getArtCategories(@Query("type") type: Int): ApiArtCategory

    @POST("getArtTemplateList")
    suspend fun getArtTemplateList(@Query("category_id") categoryId: Int, @Query("page") page: Int): ApiArtTemplate
}

/** The non-streamed chat: the messages go as a PostChat body, the user's token as its header. */
suspend fun ChatApi.chat(messages: List<ChatMessage>, token: String): ChatMessageResponse =
    sendChat(RequestBodies.toJsonBody(PostChat.createPostChat(messages)), token)
