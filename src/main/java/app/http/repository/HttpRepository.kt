/*
 * Wraps the app's network calls for chat, image generation, uploads, template lists and purchases,
 * turning server replies into plain results or an ApiException. Image generation runs as submit,
 * then poll, then download a zip and unzip it: drawAiImage calls queryTask, which calls
 * downloadAndUnZip, which calls download. Most calls go through execute, so any reply whose
 * isSuccess is false throws with the server's message and code. The API clients are created lazily
 * on first use and then shared by every call. Template lists are also cached as JSON in
 * ProfileStore, one entry per category id.
 */
package app.http.repository

import android.text.TextUtils
import app.exception.ApiException
import almeZo.AppStorage
import almeZo.ProfileStore
import almeZo.RobotRepository
import api.runRequest
import app.locale.LanguageManager
import app.navigation.AppContextHolder
import app.network.RequestBodies
import app.sse.StreamClient
import com.android.billingclient.api.Purchase
import com.google.gson.reflect.TypeToken
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ApiData
import com.dornenor.aichat.data.ApiTask
import com.dornenor.aichat.data.ApiTaskResult
import com.dornenor.aichat.data.ArtCategory
import com.dornenor.aichat.data.ArtParamExtra
import com.dornenor.aichat.data.ArtTemplate
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.ChatMessageResponse
import com.dornenor.aichat.data.PostChat
import com.dornenor.aichat.data.PostGoogleInnerParams
import com.dornenor.aichat.data.UserInfo
import coroutine.launchSafely
import coroutine.runOnIo
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import okhttp3.ResponseBody

// 聊天与绘图相关的网络请求仓库
object HttpRepository {
    var isDebug = true
    private val userApi: UserApi by lazy { ApiPaymentServiceProvider() }
    private val artApi: ChatApi by lazy { ApiUserServiceProvider() }
    private val downloadApi: AiDrawApi by lazy { ApiServiceProvider() }
    private val chatApi: ApiDataSource by lazy { NewApiDataProvider() }
    private val docApiService: DocApiService by lazy { ApiClient.docApiService }

    /**
     * A reply that reports failure comes back from chatGpt as null, and here it throws the same
     * no-network error as a missing reply does.
     */
    suspend fun chat(messages: List<ChatMessage>): ChatMessage {
        return chatGpt(messages) ?: throw ApiException(AppContextHolder.getString(R.string.state_error_no_net))
    }

    private suspend fun chatGpt(inMessages: List<ChatMessage>): ChatMessage? {
        // The user token is read from the current live user on each call, so a token change
        // applies to the next request.
        val messages = chatApi.prepareMessages(inMessages)
        val userToken = RobotRepository.getLiveUser().value.usertoken
        val response = runRequest { artApi.chat(messages, userToken) }.data
        return if (response == null) {
            throw ApiException(AppContextHolder.getString(R.string.state_error_no_net))
        } else {
            if (response.isSuccess) {
                val firstChoiceResult = response.choices.firstOrNull()
                //只返回第一条
                firstChoiceResult?.message
            } else {
                null
            }
        }
    }

    /**
     * Uses the same message preparation and token as chat, but sets the stream flag on PostChat
     * and hands each character of the streamed reply to onChar.
     */
    suspend fun streamChat(messages: List<ChatMessage>, onChar: (Char) -> Unit) {
        val preparedMessages = chatApi.prepareMessages(messages)
        val userToken = RobotRepository.getLiveUser().value.usertoken

        val postChat = PostChat.createPostChat(preparedMessages, true)

        val requestBody = RequestBodies.toJsonBody(postChat)

        StreamClient.instance.post(requestBody, userToken, onChar)
    }

    suspend fun drawAiImage(
        extra: ArtParamExtra,
        chatMessage: ChatMessage? = null,
        referImage: String = ""
    ): List<String> {
        val resp = execute {
            // A String second argument cannot match ChatMessage?, so this resolves to the
            // two-argument overload, and referImage goes in as its tag.
            drawAiImage(extra, referImage)
        }
        // The id returned by the server is the one polled; the reference image is only sent with
        // the submission.
        val taskId = resp.task_id
        chatMessage?.taskId = taskId

        return queryTask(taskId, chatMessage)
    }


    suspend fun getUtcTime(): Long {
        return userApi.serverTime().utctime
    }

    suspend fun virtualLogin(): UserInfo {
        return execute {
            userApi.virtualLogin()
        }.userinfo
    }

    // -------------------------------------------------------------------------------------------
    // 提交图片任务后轮询任务结果，每隔两秒查询一次
    // -------------------------------------------------------------------------------------------
    suspend fun queryTask(
        taskId: String,
        chatMessage: ChatMessage?,
        requestNum: Int = Int.MAX_VALUE
    ): List<String> {
        // Stays null only if the first query throws, and that case ends as an ApiException below.
        var task: ApiTaskResult? = null
        var count = 0

        while (true) {
            val delayTime = 2L
            // When requestNum > 1 every pass waits two seconds before checking the count,
            // including the pass that then breaks. With requestNum = 3 that gives three queries
            // and four waits; with requestNum = 1 there is one query and no wait.
            if (requestNum > 1) {
                delay(delayTime * 1000)
            }
            if (count >= requestNum) {
                break
            }
            count++
            try {
                task = downloadApi.getTaskResult(taskId)
                // Code 10000 ends polling, and the result is then judged by isSuccess. Every code
                // except 100603 keeps polling, so the default Int.MAX_VALUE keeps going until
                // 10000 or 100603 arrives.
                if (task.code == 10000) {
                    break
                }
                if (task.code == 100602 || task.code != 100603) {
                    continue
                }
                // 任务已失效，清除消息上的任务 id
                chatMessage?.taskId = ""
                break
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                break
            }
        }

        if (task == null || !task.isSuccess) {
            throw ApiException(AppContextHolder.getString(R.string.state_error_no_net))
        }
        val videoUrl: String = task.video_url

        // An empty file list is treated as failure, so callers only ever get a non-empty list of
        // image paths.
        return downloadAndUnZip(videoUrl).also {
            if (it.isEmpty()) {
                throw ApiException(AppContextHolder.getString(R.string.state_error_no_net))
            }
        }
    }

    /**
     * Passing the paths from an earlier run skips the network entirely, but only when every one of
     * them still exists. If one file out of three is gone, the whole zip is fetched and unzipped
     * again.
     */
    suspend fun downloadAndUnZip(videoUrl: String, paths: List<String> = mutableListOf()): List<String> {
        if (paths.isNotEmpty()) {
            val existingFiles = mutableListOf<String>()
            for (path in paths) {
                if (File(path).exists()) {
                    existingFiles.add(path)
                }
            }
            if (existingFiles.size == paths.size) {
                // All files already exist, no need to download and unzip
                return paths
            }
        }

        val fileZipUrl = download(videoUrl)
        val destDir = AppStorage.instance.prepareUnzipDir(videoUrl)
        val filesAfter = AppStorage.instance.unzip(fileZipUrl, destDir)
        // A null result from unzip becomes an empty list, which queryTask then turns into an
        // error.
        return filesAfter?.map { it.absolutePath }.orEmpty()
    }

    private suspend fun download(url: String): String {
        // The zip's location is derived from the URL, so a file already saved for the same URL is
        // reused instead of being downloaded again.
        val saveFile = AppStorage.instance.getDownloadZipFile(url)
        if (saveFile.isFile && saveFile.exists()) {
            return saveFile.absolutePath
        }
        val body = downloadApi.download(url)
        return runOnIo { AppStorage.instance.saveResponseBody(body, saveFile) }
    }

    /**
     * 上传图片，文件按 1MB 分块上传，返回上传完成后的地址
     */
    suspend fun uploadImage(filePath: String): String {

        val chunksize = 1024 * 1024
        val file = File(filePath)
        // The chunks are uploaded one after another in index order. Each request carries the whole
        // file's MD5, the 1048576-byte chunk size, the full chunk list and the chunk's index.
        val files = runOnIo { AppStorage.instance.splitFile(file) }
        val md5 = AppStorage.instance.computeMd5(file)
        var uploadedKey = ""
        files.forEachIndexed { index, file ->
            val result = execute {
                artApi.uploadImageResult(file, md5, chunksize, files, index)
            }
            // A chunk whose reply has done == 1 provides the final URL; if several do, the last
            // one wins. A failing chunk throws from execute and stops the upload.
            if (result.done == 1) {
                uploadedKey = result.url
            }
        }
        if (uploadedKey.isEmpty()) {
            throw ApiException(AppContextHolder.getString(R.string.state_error_no_net))
        }
        return uploadedKey;
    }

    suspend fun saveAssetImage(name: String): String {
        return runOnIo { saveAssetImageCoroutine(name) }
    }

    suspend fun getArtCategoryList(type: Int): List<ArtCategory> {
        return execute {
            artApi.getArtCategoryList(type)
        }.data
    }

    suspend fun getArtTemplateList(artId: Int, pageSize: Int): List<ArtTemplate> {
        return execute {
            artApi.getArtTemplateList(artId, pageSize)
        }.data
    }

    suspend fun getCacheArtTemplateList(artId: Int, pageSize: Int): List<ArtTemplate> {
        val key = ProfileStore.getArtTemplate(artId)
        // When a cached copy exists it is returned at once, and a background refresh replaces it
        // for the next call. Only the first call for a category waits for the network.
        if (!TextUtils.isEmpty(key)) {
            // update cache async
            saveArtTemplateCache(artId, pageSize)

            return RequestBodies.getGson().fromJson(key, object : TypeToken<List<ArtTemplate>>() {}.type)
        }

        val result = getArtTemplateList(artId, pageSize)
        val value = RequestBodies.getGson().toJson(result)

        ProfileStore.setArtTemplate(artId, value)
        return result
    }

    private fun saveArtTemplateCache(artId: Int, pageSize: Int) {
        // Runs in GlobalScope, so the refresh is not cancelled with the caller. launchSafely wraps
        // the work, so a failed refresh leaves the old cache in place.
        GlobalScope.launchSafely {
            val result = getArtTemplateList(artId, pageSize)
            val value = RequestBodies.getGson().toJson(result)
            ProfileStore.setArtTemplate(artId, value)
        }
    }

    suspend fun fetchPaypack(price: Float, payType: Int): String {
        return execute {
            userApi.payPackGeneralCoroutine(price, payType)
        }.paypack
    }

    suspend fun acknowledgePurchase(receipt: String, purchase: Purchase) {
        // Goes through execute, so a reply whose isSuccess is false throws instead of being
        // ignored.
        execute {
            paygoogleinner(receipt, purchase)
        }
    }

    suspend fun verifyPurchase(receipt: String, purchase: Purchase) {
        execute {
            userApi.payGoogleSubscribeCoroutine(receipt, purchase)
        }
    }

    @Throws(Exception::class)
    suspend fun paygoogleinner(orderId: String, purchase: Purchase): ApiData {
        // The order id and purchase are sent as a signed body rather than plain JSON.
        return userApi.payGoogleInner(
            RequestBodies.toSignedBody(PostGoogleInnerParams.create(orderId, purchase))
        )
    }

    suspend fun download(body: ResponseBody, file: File): String {
        return AppStorage.instance.saveResponseBody(body, file)
    }

    suspend fun chatGpt(messages: List<ChatMessage>, tag: String): ChatMessageResponse {
        return artApi.sendChat(
            RequestBodies.toJsonBody(PostChat.createPostChat(messages)),
            tag
        )
    }

    suspend fun drawAiImage(artParamExtra: ArtParamExtra, tag: String): ApiTask {
        // The current language tag is written into the caller's ArtParamExtra object before it is
        // serialized, so the change stays on that object after the call.
        artParamExtra.setLanguage(LanguageManager.INSTANCE.getLanguageTag())
        return downloadApi.createStableDiffusionTask(
            RequestBodies.getGson().toJson(artParamExtra),
            tag
        )
    }

    // Stores the fetched template list as JSON under its category id.
    suspend fun cacheArtTemplateList(categoryId: Int, page: Int): Unit = coroutineScope {
        // The fetch and the store both run inside runRequest, and the cache is written only after
        // the list has been fetched.
        runRequest {
            val result = getArtTemplateList(categoryId, page)
            ProfileStore.setArtTemplate(
                categoryId,
                RequestBodies.getGson().toJson(result)
            )
        }
    }

    /**
     * Returns the reply of [request], or throws its message and code as an ApiException when the
     * server reports a failure.
     */
    private suspend fun <T : ApiData> execute(request: suspend () -> T): T {
        val response = request()
        if (!response.isSuccess) {
            throw ApiException(response.message, response.code)
        }
        return response
    }

    class ArtTemplateListType : TypeToken<List<ArtTemplate>>()
}
