/*
 * Retries an art message. If a task id exists but no results have arrived, it only re-queries that
 * task. Otherwise it stores a copy of the old message under a fresh UUID task id, with createTime
 * 0 and collect set. It then resets the live message and starts a new draw from its artParamExtra
 * and imageUrl. ArtResult messages first get new parameters from a random template.
 */
package com.dornenor.aichat.viewmodel

import app.exception.ApiException
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.http.repository.HttpRepository
import qualeTia.ChatMessageDaoHelp
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState
import com.dornenor.aichat.data.MessageType
import java.util.UUID

suspend fun reloadCoroutine(
    message: ChatMessage,
    adapter: RecyclerView.Adapter<*>?,
    position: Int,
    model: ArtChatViewModel
) {
    message.loadingState = LoadingState(LoadingState.LOADING)
    adapter?.notifyItemChanged(position)
    // An existing drawResult or an empty taskId falls through to a fresh draw below.
    if (message.drawResult.isEmpty() && !TextUtils.isEmpty(message.taskId)) {
        message.drawResult =
            HttpRepository.queryTask(message.taskId, message, 1)
        return
    }
    val taskId = UUID.randomUUID().toString()
    // The copy keeps the earlier content and results, while the original is cleared for the new
    // draw.
    val copyMessage = message.copy(createTime = 0, isCollect = true, taskId = taskId)
    message.drawResult = ArrayList()
    message.taskId = ""
    message.isCollect = false
    message.isReplace = false
    ChatMessageDaoHelp.insertOrUpdate(copyMessage, message)
    adapter?.notifyItemChanged(position)
    if (message.role == MessageType.ArtResult.content) {
        val robotType = message.robotType.type
        // Pick a random category and template to rebuild the draw parameters.
        val categories = ArtChatViewModel.callRequestArtCategory(model, robotType)
        // An empty category or template list ends the reload with the no-data ApiException.
        val categoryId = categories.randomOrNull()?.id ?: throw ApiException(
            ArtChatViewModel.callGetNoDataMessage(model)
        )
        val values = ArtChatViewModel.callRequestArtTemplate(model, categoryId, robotType)
        val param =
            values.randomOrNull()?.artParamExtra ?: throw ApiException(
                ArtChatViewModel.callGetNoDataMessage(model)
            )
        param.count = 1
        param.pictureSize = 0.75f
        param.userKeyword = message.content
        param.out_filelist = false
        param.out_zip = true
        message.artParamExtra = param
    }
    val argument = message.artParamExtra
    val value2 = message.imageUrl
    message.drawResult = HttpRepository.drawAiImage(argument, message, value2)
}
