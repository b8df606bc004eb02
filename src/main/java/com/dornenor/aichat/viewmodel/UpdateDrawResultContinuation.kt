/*
 * Marks the message LOADING and writes the code to errorCode before suspending on the draw
 * request, then stores the repository's result on the message as drawResult.
 */
package com.dornenor.aichat.viewmodel

import app.http.repository.HttpRepository
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState

internal suspend fun updateDrawResult(
    base: ChatMessage,
    model: ArtChatViewModel,
    code: Int,
) {
    base.loadingState = LoadingState(LoadingState.LOADING)
    model.errorCode.value = code

    val artParamExtra = base.artParamExtra
    // 只要压缩包输出，不要文件列表
    artParamExtra.out_filelist = false
    artParamExtra.out_zip = true
    // Passes the message and its image URL to the repository alongside the adjusted parameters.
    base.drawResult = HttpRepository.drawAiImage(
        artParamExtra,
        base,
        base.imageUrl
    )
}
