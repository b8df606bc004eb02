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

class ArtChatViewModel : HdBaseViewModel() {

    val loading = MutableLiveData<Boolean>(true)
    val errorCode = MutableLiveData<Int>()

    private val noDataMessage: String by lazy { NoNetErrorMessage.instance }
    fun sendMessage(chatMessage: ChatMessage, tId: Int, robotType: RobotType, validity: Int = -1) {
        chatMessage.robotType = robotType
        loading.value = false

        launchWithErrorHandler(object : IExCoroutineHandler {
            @RequiresApi(Build.VERSION_CODES.N)
            override suspend fun handleException(throwable: Throwable) {
                // A failure replaces the text of the last message of tId, with code 6.
                CacheManager.instance.refreshLastMessage(throwable.message ?: throwable.toString(), 6, tId)
            }

        }, block = suspend {
            withLoading(false) {


                // MID_JOURNEY sends ratio as given, while the FAST and LAZY variants replace an
                // empty ratio with "1:1". FLUX and the MidJourney types prefix thumb with the file
                // host, and other robots send src unchanged.
                var imgUrl = ""
                if (robotType == RobotType.MID_JOURNEY) {
                    imgUrl = HttpRepository.describeImage(
                        HttpConfig.HTTP_FILE_HOST + chatMessage.thumb, chatMessage.ratio
                    )

                } else if (robotType == RobotType.MID_JOURNEY_FAST || robotType == RobotType.MID_JOURNEY_LAZY) {
                    imgUrl = HttpRepository.describeImage(
                        HttpConfig.HTTP_FILE_HOST + chatMessage.thumb,
                        if (chatMessage.ratio.isEmpty()) "1:1" else chatMessage.ratio
                    )
                } else if (robotType == RobotType.FLUX) {
                    imgUrl = HttpRepository.imageToPrompt(
                        HttpConfig.HTTP_FILE_HOST + chatMessage.thumb
                    )
                } else {
                    //文生图提示词
                    imgUrl = HttpRepository.imageToPrompt(chatMessage.src)
                }

                // An empty result leaves both the prompt and the stored draft unchanged.
                if (imgUrl.isNotEmpty()) {
                    chatMessage.prompt = imgUrl
                    // The lock keeps the select and replace of the draft row together. Exceptions
                    // are caught here, so a failed draft update never reaches handleException.
                    HttpConfig.LOCAL_AF_LOCK.withLock {
                        try {
                            val dto = CollectionChangeListener.instance.select54(chatMessage.draftCollectionId.toLong())
                            dto?.imageToPrompt = chatMessage.prompt
                            CollectionChangeListener.instance.replace54(dto)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }

            }
        })
    }

    fun reload(chatMessage: ChatMessage, adapter: RecyclerView.Adapter<*>?, pos: Int) {
        loading.value = false
        launchWithErrorHandler(object : IExCoroutineHandler {
            @RequiresApi(Build.VERSION_CODES.N)
            override suspend fun handleException(throwable: Throwable) {
                // Any failure starts the same request again with the same arguments.
                reload(chatMessage, adapter, pos)
            }

        }, block = suspend {
            val response = withLoading {


                var result: ApiResult<ChatMessage?>? = null
                if (chatMessage.robotId == RobotType.FLUX) {
                    //comfyui
                    result = runRequest {
                        HttpRepository.drawComfyImageWithDic(
                            HttpConfig.REDRAW, chatMessage.toProfile()
                        )
                    }.map {
                        // The comfy call returns only the image path. The existing message is
                        // reused and its prompt is kept as rawQuery.
                        chatMessage.thumb = it!!
                        chatMessage.rawQuery = chatMessage.prompt
                        chatMessage
                    }
                } else {
                    //重绘
                    result = runRequest {
                        ChatMessage.from(
                            HttpRepository.drawImageForFlux(
                                HttpConfig.REDRAW, chatMessage.toProfile()
                            )
                        )
                    }
                }

                result!!
            }

            response.onSuccess { v ->
                chatMessage.apply {

                    //结果
                    thumb = v.thumb
                    src = v.src
                    drawStatus = SUCCESS
                }

                // The row at pos is redrawn before the result is persisted, and a null adapter
                // skips this step.
                adapter?.notifyItemChanged(pos)
                ProfileStore.savePreference(SceneType.CHAT.sceneId, SceneType.CHAT.name)
                // 生成好的内容插入到数据库-------------------------------
                appViewModel?.insertImage(chatMessage, SceneType.CHAT)
                HttpConfig.LOCAL_AF_LOCK.withLock {
                    try {
                        val dto = CollectionChangeListener.instance.select54(chatMessage.draftCollectionId.toLong())
                        dto?.imageToPrompt = chatMessage.prompt
                        CollectionChangeListener.instance.replace54(dto)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // 生成好的内容插入到数据库-------------------------------


            }

                // 加载错误
                .onFailure { error ->
                    ErrorHandler.handleMessage(error.message ?: error.toString())

                }
        })

    }


    // 根据模型获取缓存数据
  private suspend fun requestArtCategory(modelId: Int): List<ArtCategory> {
    val userInfo: MutableList<ArtCategory> = ArrayList()


    // Cached categories are returned at once and cacheArtCategory refreshes the cache in the
    // background, so a refreshed list only shows up on the next call. The network is awaited only
    // when the cache is empty.
    val modelJson: String = ProfileStore.artCategoryJson
    if (!TextUtils.isEmpty(modelJson)) {
        val lists = RequestBodies.gson.fromJson<MutableList<ArtCategory>>(modelJson, object :
                TypeToken<List<ArtCategory>>() {
        }.type)
        userInfo.addAll(lists)
    }

    if (userInfo.isNotEmpty()) {
        cacheArtCategory(modelId)
    } else {
        val items: List<ArtCategory> = HttpRepository.getArtCategoryList(modelId)
        userInfo.addAll(items)

        ProfileStore.artCategoryJson = RequestBodies.gson.toJson(userInfo)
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

                ProfileStore.artCategoryJson = RequestBodies.gson.toJson(userInfo)
            }


        }

    }
   private  suspend fun requestArtTemplate(modelId: Int, subjectId: Int): List<ArtTemplate> {
    val userInfo: MutableList<ArtTemplate> = ArrayList()


    val modelJson: String = ProfileStore.getArtTemplate(modelId)
    if (!TextUtils.isEmpty(modelJson)) {
        val lists = RequestBodies.gson.fromJson<MutableList<ArtTemplate>>(modelJson, object :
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

        ProfileStore.setArtTemplate(modelId, RequestBodies.gson.toJson(userInfo))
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
                ProfileStore.setArtTemplate(modelId, RequestBodies.gson.toJson(userInfo))

        }

    }

}

 fun saveImage(data: List<String>) {
    launch {
        withLoading(true) {

                data.forEach {

                    val path = HttpRepository.saveAssetImage(it)
                    // Each saved file is scanned so it appears in the media store. Images are
                    // saved one after another.
                    MediaScannerConnection.scanFile(
                            MainApplication.instance, arrayOf(path), null
                    ) { _, _ ->
                    }
                }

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
}
