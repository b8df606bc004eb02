/*
 * Runs an AI art chat screen: it sends a chat message, reloads a row, loads art categories and
 * templates, saves images to the gallery, and makes a one-time demo image per robot. Network work
 * runs through launchWithErrorHandler or launch, wrapped in withLoading from HdBaseViewModel.
 * Failures become an ApiException and go to row handlers that get the message with tId, or with
 * the adapter and position. Category and template lists are read from ProfileStore JSON first, and
 * in-memory type fields decide whether that JSON can be reused. Any jump entry in a list is copied
 * to the front with a bundled asset cover.
 */
package com.dornenor.aichat.viewmodel

import android.media.MediaScannerConnection
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.exception.ApiException
import api.ApiResult
import api.runRequest
import api.SceneType
import com.google.gson.reflect.TypeToken
import com.dornenor.aichat.data.ArtCategory
import com.dornenor.aichat.data.ArtTemplate
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.RobotType
import com.dornenor.common.base.HdBaseViewModel
import kotlinx.coroutines.sync.withLock
import app.network.RequestBodies
import app.http.repository.HttpRepository
import almeZo.ProfileStore
import app.navigation.AppContextHolder
import com.dornenor.aichat.R

class ArtChatViewModel : HdBaseViewModel() {

    /**
     * Starts true; sendMessage and reload set it false before their coroutine is launched.
     */
    val loading = MutableLiveData<Boolean>(true)
    val errorCode = MutableLiveData<Int>()

    /**
     * Message for the ApiException thrown when a category or template list ends up empty; it is
     * computed once, on first use.
     */
    private val noDataMessage: String by lazy(NoNetErrorMessage)
    /**
     * Type whose list artCategoryJson holds; it stays null until this instance finishes a load or
     * refresh, so JSON cached earlier is ignored until then.
     */
    private var artCategoryType: Int? = null
    /**
     * Maps a category id to the type of its cached template JSON; a missing key makes
     * requestArtTemplate skip the cache.
     */
    private val artTemplateTypes = HashMap<Int, Int>()
    /**
     * robotType is set on the message before launch, so both the update and the failure handler
     * see it; validity is -1 when not given.
     */
    fun sendMessage(chatMessage: ChatMessage, tId: Int, robotType: RobotType, validity: Int = -1) {
        chatMessage.robotType = robotType
        loading.value = false

        launchWithErrorHandler(object : IExCoroutineHandler {
            @RequiresApi(Build.VERSION_CODES.N)
            override suspend fun handleException(throwable: Throwable) {
                // A failure marks the row of tId failed.
                GenerateFailureHandler(chatMessage, this@ArtChatViewModel, tId)(ApiException.fromThrowable(throwable))
            }

        }, block = suspend {
            withLoading(false) {
                UpdateChatMessageCoroutine(chatMessage, this@ArtChatViewModel, tId, robotType, validity).run()
            }
        })
    }

    /**
     * adapter may be null; pos is passed with it so a handler can address that row.
     */
    fun reload(chatMessage: ChatMessage, adapter: RecyclerView.Adapter<*>?, pos: Int) {
        loading.value = false
        launchWithErrorHandler(object : IExCoroutineHandler {
            @RequiresApi(Build.VERSION_CODES.N)
            override suspend fun handleException(throwable: Throwable) {
                // A failure marks the row failed; it is retried only by the user.
                ReloadFailureHandler(chatMessage, adapter, pos, this@ArtChatViewModel)(ApiException.fromThrowable(throwable))
            }

        }, block = suspend {
            withLoading(false) { reloadCoroutine(chatMessage, adapter, pos, this@ArtChatViewModel) }
            // Runs only when reloadCoroutine returned without throwing; a throw goes to
            // handleException instead.
            ReloadSuccessHandler(chatMessage, adapter, pos, this@ArtChatViewModel)(Unit)
        })

    }


    // 根据模型获取缓存数据
  private suspend fun requestArtCategory(type: Int): List<ArtCategory> {
    val categories: MutableList<ArtCategory> = ArrayList()


    // Cached categories are returned at once and cacheArtCategory refreshes the cache in the
    // background, so a refreshed list only shows up on the next call. The network is awaited only
    // when the cache is empty or holds another type's list.
    val cachedJson: String = ProfileStore.artCategoryJson
    // Example: with a cache for type 2 and a call with type 3, this check fails, categories stays
    // empty, and the network branch replaces the cache with the list for type 3.
    if (!TextUtils.isEmpty(cachedJson) && artCategoryType == type) {
        val lists = RequestBodies.getGson().fromJson<MutableList<ArtCategory>>(cachedJson, object :
                TypeToken<List<ArtCategory>>() {
        }.type)
        categories.addAll(lists)
    }

    if (categories.isNotEmpty()) {
        cacheArtCategory(type)
    } else {
        val items: List<ArtCategory> = HttpRepository.getArtCategoryList(type)
        categories.addAll(items)

        // The JSON and its type are written together, so the next call with the same type takes
        // the cache path.
        ProfileStore.artCategoryJson = RequestBodies.getGson().toJson(categories)
        artCategoryType = type
    }

    // Reached with an empty list only when the network also returned nothing.
    if (categories.isEmpty()) {
        return throw ApiException(this.noDataMessage)
    }

    //处理第一个跳转
    val firstItem = (categories as MutableCollection<ArtCategory>?)?.find { it!!.isJump }

    // Only the first isJump entry is copied, so [A, B(jump)] becomes [B', A, B], where B' uses the
    // bg_style.png cover.
    if (firstItem != null) {
        val newItem = firstItem.copy()
        newItem.cover = "file:///android_asset/bg_style.png"
        categories.add(0, newItem)
    }



    return categories
}

     /**
      * Refreshes the cache in a separate coroutine; the list already returned to the caller is not
      * changed.
      */
     fun cacheArtCategory(type: Int) {
        launch {
            withLoading(false) {


                val categories = HttpRepository.getArtCategoryList(type)

                ProfileStore.artCategoryJson = RequestBodies.getGson().toJson(categories)
                artCategoryType = type
            }


        }

    }
   private  suspend fun requestArtTemplate(categoryId: Int, type: Int): List<ArtTemplate> {
    val templates: MutableList<ArtTemplate> = ArrayList()


    // Template JSON is stored per category id, so each category is cached on its own.
    val cachedJson: String = ProfileStore.getArtTemplate(categoryId)
    if (!TextUtils.isEmpty(cachedJson) && artTemplateTypes[categoryId] == type) {
        val lists = RequestBodies.getGson().fromJson<MutableList<ArtTemplate>>(cachedJson, object :
                TypeToken<List<ArtTemplate>>() {
        }.type)
        templates.addAll(lists)
    }

    // Same cache-first rule as requestArtCategory, with the cache stored per category id.
    if (templates.isNotEmpty()) {
        cacheArtTemplate(categoryId, type)
    } else {
        val items: List<ArtTemplate> = HttpRepository.getArtTemplateList(categoryId, type)
        templates.addAll(items)

        ProfileStore.setArtTemplate(categoryId, RequestBodies.getGson().toJson(templates))
        artTemplateTypes[categoryId] = type
    }

    if (templates.isEmpty()) {
        return throw ApiException(this.noDataMessage)
    }
    //处理第一个跳转
    val firstItem = (templates as MutableCollection<ArtTemplate>?)?.find { it!!.isJump }
    // Same front copy as for categories, but with bg_model.png as its cover.
    if (firstItem != null) {
        val newItem = firstItem.copy()

        newItem.cover = "file:///android_asset/bg_model.png"
        templates.add(0, newItem)
    }
    return templates
}

 /**
  * Overwrites the template JSON of categoryId and its type when the fetch completes.
  */
 fun cacheArtTemplate(categoryId: Int, type: Int) {
    launch {
        withLoading(false) {

                val templates: List<ArtTemplate> = HttpRepository.getArtTemplateList(categoryId, type)
                ProfileStore.setArtTemplate(categoryId, RequestBodies.getGson().toJson(templates))
                artTemplateTypes[categoryId] = type

        }

    }

}

 fun saveImage(data: List<String>) {
    launch {
        // This is the only call in this class that passes true to withLoading.
        withLoading(true) {

                // Copies each image into the gallery folder and reports the outcome as a status code.
                saveImageCoroutine(data, this@ArtChatViewModel)

        }

    }

}
    /**
     * Returns what saveAssetImage gives, or null if authTokenId is not positive, if a demo was
     * already counted for this robot, or if saving throws.
     */
    suspend fun getDemoImage(robotId: Int, authTokenId: Int): String? {
        //后台没有示例图
        if (authTokenId <= 0) {
            return null
        }
        //已生成过则不再生成
        val demoneNum = ProfileStore.getRobotDemoImageNum(robotId)
        if (demoneNum< 1){
            // The count goes up before the save, so a failed save still blocks later attempts for
            // this robot.
            ProfileStore.setRobotDemoImageNum(robotId,demoneNum +1)
        }else{
            return null
        }


        // Built from both ids; for example, robot 5 and token 2 give
        // expert_demo/demoimage_5_2.webp.
        val assetPath =
                "file:///android_asset/expert_demo/demoimage_${robotId}_${authTokenId}.webp"

        return try {
            HttpRepository.saveAssetImage(assetPath)


        } catch (e: Exception) {
            // The error is logged and swallowed, so callers see only null.
            Log.e(
                    "TAG",
                    "getDemoImage: ",
                    e,
            )
            null
        }
    }

    // Callers outside this class reach the private requests through these.
    suspend fun callRequestArtCategory(type: Int): MutableList<ArtCategory> = requestArtCategory(type).toMutableList()
    /**
     * toMutableList gives callers a new list, so edits to it leave the request's list unchanged.
     */
    suspend fun callRequestArtTemplate(categoryId: Int, type: Int): MutableList<ArtTemplate> = requestArtTemplate(categoryId, type).toMutableList()
    fun callGetNoDataMessage(): String = noDataMessage
    /**
     * index is passed on as the authTokenId, so a value of zero or less yields null.
     */
    suspend fun callGetDemoImage(robotId: Int, index: Int): String? = getDemoImage(robotId, index)
    /**
     * Wraps block in executeRequest, which returns its outcome as an ApiResult with a nullable
     * value.
     */
    suspend fun <T> runRequest(block: suspend () -> T): ApiResult<T?> = executeRequest(block = block)
    /**
     * Returns this same model.
     */
    fun robotConfig() = this
    val askSelectSubStyleMessage: String get() = AppContextHolder.getString(R.string.art_chat_title_select_style)

    /**
     * Static forwarders that take the model as an explicit argument.
     */
    companion object {
        suspend fun callRequestArtCategory(model: ArtChatViewModel, type: Int) = model.callRequestArtCategory(type)
        suspend fun callRequestArtTemplate(model: ArtChatViewModel, categoryId: Int, type: Int) = model.callRequestArtTemplate(categoryId, type)
        fun callGetNoDataMessage(model: ArtChatViewModel) = model.callGetNoDataMessage()

        /** sendMessage with Kotlin's default-argument mask: bit 8 leaves validity at its default. */
        @JvmStatic
        fun `sendMessageDefault$default`(model: ArtChatViewModel, message: ChatMessage, tId: Int, robotType: RobotType, validity: Int, mask: Int, marker: Any?) =
            if (mask and 8 != 0) model.sendMessage(message, tId, robotType) else model.sendMessage(message, tId, robotType, validity)
    }
}
