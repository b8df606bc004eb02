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

    val loading = MutableLiveData<Boolean>(true)
    val errorCode = MutableLiveData<Int>()

    private val noDataMessage: String by lazy(NoNetErrorMessage)
    private var artCategoryModelId: Int? = null
    private val artTemplateSubjectIds = HashMap<Int, Int>()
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
            ReloadSuccessHandler(chatMessage, adapter, pos, this@ArtChatViewModel)(Unit)
        })

    }


    // 根据模型获取缓存数据
  private suspend fun requestArtCategory(modelId: Int): List<ArtCategory> {
    val userInfo: MutableList<ArtCategory> = ArrayList()


    // Cached categories are returned at once and cacheArtCategory refreshes the cache in the
    // background, so a refreshed list only shows up on the next call. The network is awaited only
    // when the cache is empty or holds another model's list.
    val modelJson: String = ProfileStore.artCategoryJson
    if (!TextUtils.isEmpty(modelJson) && artCategoryModelId == modelId) {
        val lists = RequestBodies.getGson().fromJson<MutableList<ArtCategory>>(modelJson, object :
                TypeToken<List<ArtCategory>>() {
        }.type)
        userInfo.addAll(lists)
    }

    if (userInfo.isNotEmpty()) {
        cacheArtCategory(modelId)
    } else {
        val items: List<ArtCategory> = HttpRepository.getArtCategoryList(modelId)
        userInfo.addAll(items)

        ProfileStore.artCategoryJson = RequestBodies.getGson().toJson(userInfo)
        artCategoryModelId = modelId
    }

    // The list is empty only when both cache and network gave nothing, so callers get an
    // ApiException with noDataMessage rather than an empty list.
    if (userInfo.isEmpty()) {
        return throw ApiException(this.noDataMessage)
    }

    //处理第一个跳转
    val firstItem = (userInfo as MutableCollection<ArtCategory>?)?.find { it!!.isJump }

    if (firstItem != null) {
        val newItem = firstItem.copy()
        newItem.cover = "file:///android_asset/bg_style.png"
        userInfo.add(0, newItem)
    }



    return userInfo
}

     /**
      * Fire and forget: the fetched list overwrites the stored JSON and nothing is returned.
      */
     fun cacheArtCategory(modelId: Int) {
        launch {
            withLoading(false) {


                val userInfo = HttpRepository.getArtCategoryList(modelId)

                ProfileStore.artCategoryJson = RequestBodies.getGson().toJson(userInfo)
                artCategoryModelId = modelId
            }


        }

    }
   private  suspend fun requestArtTemplate(modelId: Int, subjectId: Int): List<ArtTemplate> {
    val userInfo: MutableList<ArtTemplate> = ArrayList()


    val modelJson: String = ProfileStore.getArtTemplate(modelId)
    if (!TextUtils.isEmpty(modelJson) && artTemplateSubjectIds[modelId] == subjectId) {
        val lists = RequestBodies.getGson().fromJson<MutableList<ArtTemplate>>(modelJson, object :
                TypeToken<List<ArtTemplate>>() {
        }.type)
        userInfo.addAll(lists)
    }

    // Same cache-first rule as requestArtCategory, with the cache stored per modelId.
    if (userInfo.isNotEmpty()) {
        cacheArtTemplate(modelId, subjectId)
    } else {
        val items: List<ArtTemplate> = HttpRepository.getArtTemplateList(modelId, subjectId)
        userInfo.addAll(items)

        ProfileStore.setArtTemplate(modelId, RequestBodies.getGson().toJson(userInfo))
        artTemplateSubjectIds[modelId] = subjectId
    }

    if (userInfo.isEmpty()) {
        return throw ApiException(this.noDataMessage)
    }
    //处理第一个跳转
    val firstItem = (userInfo as MutableCollection<ArtTemplate>?)?.find { it!!.isJump }
    if (firstItem != null) {
        val newItem = firstItem.copy()

        newItem.cover = "file:///android_asset/bg_model.png"
        userInfo.add(0, newItem)
    }
    return userInfo
}

 fun cacheArtTemplate(modelId: Int, subjectId: Int) {
    launch {
        withLoading(false) {

                val userInfo: List<ArtTemplate> = HttpRepository.getArtTemplateList(modelId, subjectId)
                ProfileStore.setArtTemplate(modelId, RequestBodies.getGson().toJson(userInfo))
                artTemplateSubjectIds[modelId] = subjectId

        }

    }

}

 fun saveImage(data: List<String>) {
    launch {
        withLoading(true) {

                // Copies each image into the gallery folder and reports the outcome as a status code.
                saveImageCoroutine(data, this@ArtChatViewModel)

        }

    }

}
    suspend fun getDemoImage(robotId: Int, authTokenId: Int): String? {
        //后台没有示例图
        if (authTokenId <= 0) {
            return null
        }
        //已生成过则不再生成
        val demoneNum = ProfileStore.getRobotDemoImageNum(robotId)
        if (demoneNum< 1){
            ProfileStore.setRobotDemoImageNum(robotId,demoneNum +1)
        }else{
            return null
        }


        // For example, robotId 3 and authTokenId 7 load expert_demo/demoimage_3_7.webp.
        val assetPath =
                "file:///android_asset/expert_demo/demoimage_${robotId}_${authTokenId}.webp"

        return try {
            HttpRepository.saveAssetImage(assetPath)


        } catch (e: Exception) {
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
    suspend fun callRequestArtTemplate(categoryId: Int, type: Int): MutableList<ArtTemplate> = requestArtTemplate(categoryId, type).toMutableList()
    fun callGetNoDataMessage(): String = noDataMessage
    suspend fun callGetDemoImage(robotId: Int, index: Int): String? = getDemoImage(robotId, index)
    suspend fun <T> runRequest(block: suspend () -> T): ApiResult<T?> = executeRequest(block = block)
    fun robotConfig() = this
    val askSelectSubStyleMessage: String get() = AppContextHolder.getString(R.string.art_chat_title_select_style)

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
