package app.http.repository

import com.android.billingclient.api.Purchase
import com.google.gson.reflect.TypeToken
import com.dornenor.aichat.data.ApiArtTemplate
import com.dornenor.aichat.data.ApiData
import com.dornenor.aichat.data.ApiTask
import com.dornenor.aichat.data.ArtParamExtra
import com.dornenor.aichat.data.ArtTemplate
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.ChatMessageResponse
import com.dornenor.aichat.data.PostChat
import com.dornenor.aichat.data.PostGoogleInnerParams
import app.locale.LanguageManager
import app.http.repository.ApiClient
import app.json.mGson
import app.json.toJsonBody
import app.json.toSignedBody
import app.request.runRequest
import app.storage.FileUtils
import almeZo.ProfileStore
import java.io.File
import kotlinx.coroutines.coroutineScope
import okhttp3.ResponseBody

object HttpRepository {

    private val userApi: UserApi by lazy { ApiClient.userApi }
    private val chatApi: ChatApi by lazy { ApiClient.chatApi }
    private val artApi: AiDrawApi by lazy { ApiClient.aiDrawApi }
    private val docApiService: DocApiService by lazy { ApiClient.docApiService }

    @Throws(Exception::class)
    suspend fun paygoogleinner(orderId: String, purchase: Purchase): ApiData {
        // This body goes through toSignedBody, unlike the plain JSON of the chat request.
        return userApi.payGoogleInner(
            toSignedBody(PostGoogleInnerParams.create(orderId, purchase))
        )
    }

    suspend fun getArtTemplateList(categoryId: Int, page: Int): ApiArtTemplate {
        return artApi.getArtTemplates(categoryId, page)
    }

    suspend fun download(body: ResponseBody, file: File): String {
        return FileUtils.saveResponseBody(body, file)
    }

    suspend fun chatGpt(messages: List<ChatMessage>, tag: String): ChatMessageResponse {
        return chatApi.sendChat(
            toJsonBody(PostChat.createPostChat(messages)),
            tag
        )
    }

    suspend fun drawAiImage(artParamExtra: ArtParamExtra, tag: String): ApiTask {
        // The language tag is written into the passed object before it is serialized, so the
        // request carries the current locale and the caller's instance keeps it.
        artParamExtra.setLanguage(LanguageManager.getLanguageTag())
        return artApi.createStableDiffusionTask(
            mGson.toJson(artParamExtra),
            tag
        )
    }

    // Stores the fetched template list as JSON under its category id.
    suspend fun cacheArtTemplateList(categoryId: Int, page: Int): Unit = coroutineScope {
        runRequest {
            val result = getArtTemplateList(categoryId, page)
            // Only the category id keys the entry, so whichever page was fetched last replaces the
            // stored list.
            ProfileStore.setArtTemplate(
                categoryId,
                mGson.toJson(result)
            )
        }
    }

    /**
     * The subclass keeps the generic List<ArtTemplate> type for Gson, which erasure would
     * otherwise lose.
     */
    class ArtTemplateListType : TypeToken<List<ArtTemplate>>()
}
