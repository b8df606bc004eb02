/*
 * Updates one chat message in place by running the network work its role calls for through the
 * view model's runRequest wrapper, then recording the outcome on that message. run() switches on
 * message.role: style selection loads art categories, model selection loads templates for the
 * chosen category, a pro result reuses a saved drawing or draws from the message's stored
 * parameters, and a plain result uses a demo image or draws from a random category and template.
 * The runRequest success and error callbacks set loadingState to SUCCESS or FAIL and copy the
 * constructor's errorCode into model.errorCode. A role matching none of the four branches does
 * nothing.
 */
package com.dornenor.aichat.viewmodel

import app.exception.ApiException
import app.http.repository.HttpRepository
import com.dornenor.aichat.data.ArtParamExtra
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.LoadingState
import com.dornenor.aichat.data.MessageType
import com.dornenor.aichat.data.RobotType

/**
 * errorCode is never computed here: it is written into model.errorCode unchanged at each state
 * change, and demoIndex is used only to pick the demo image in the ArtResult branch.
 */
class UpdateChatMessageCoroutine(
    private val message: ChatMessage,
    private val model: ArtChatViewModel,
    private val errorCode: Int,
    private val robotType: RobotType,
    private val demoIndex: Int
) {
    suspend fun run() {
        when (message.role) {
            MessageType.ArtSelectStyle.content -> {
                message.loadingState = LoadingState(LoadingState.LOADING)
                model.errorCode.value = errorCode
                model.runRequest(
                    block = { model.callRequestArtCategory(robotType.type) }
                ).onSuccess { categoryList ->
                    message.loadingState = LoadingState(LoadingState.SUCCESS)
                    // A null list and an empty list both count as no data. Clearing
                    // userArtCategory means a later ArtSelectModel run requests templates with
                    // category id 0.
                    if (categoryList.isNullOrEmpty()) {
                        message.userArtCategory = null
                        message.content = model.callGetNoDataMessage()
                    } else {
                        message.artCategoryList = categoryList
                        message.content = model.robotConfig().askSelectSubStyleMessage
                    }
                    model.errorCode.value = errorCode
                }.onError {
                    message.loadingState = LoadingState(LoadingState.FAIL)
                    model.errorCode.value = errorCode
                }
            }

            MessageType.ArtSelectModel.content -> {
                message.loadingState = LoadingState(LoadingState.LOADING)
                model.errorCode.value = errorCode
                // With no userArtCategory chosen, the template request is sent with category id 0.
                model.runRequest(
                    block = {
                        val category = message.userArtCategory
                        model.callRequestArtTemplate(if (category != null) category.id else 0, robotType.type)
                    }
                ).onSuccess {
                    // A null template list is stored as an empty mutable list, so
                    // artArtTemplateList is never set to null here.
                    message.artArtTemplateList = it ?: mutableListOf()
                    message.loadingState = LoadingState(LoadingState.SUCCESS)
                    model.errorCode.value = errorCode
                    model.loading.value = true
                }.onError {
                    message.loadingState = LoadingState(LoadingState.FAIL)
                    model.errorCode.value = errorCode
                }
            }

            MessageType.ArtResultPro.content -> {
                model.runRequest(
                    block = {
                        val drawResult = message.loadDrawResult()

                        if (drawResult != null) {
                            message.loadingState = LoadingState(LoadingState.SUCCESS)
                            message.drawResult = drawResult
                            // A saved result skips both the LOADING state and the draw request.
                            return@runRequest
                        }

                        message.loadingState = LoadingState(LoadingState.LOADING)
                        model.errorCode.value = errorCode

                        val param = message.artParamExtra
                        if (param == null) {
                            // Without stored parameters there is nothing to draw, so the message
                            // shows the no-data text, and the thrown ApiException carries that
                            // same text.
                            message.loadingState = LoadingState(LoadingState.FAIL)
                            message.content = model.callGetNoDataMessage()
                            throw ApiException(message.content)
                        }

                        message.drawResult = HttpRepository.drawAiImage(param, message, message.imageUrl)
                    }).onSuccess {
                    message.loadingState = LoadingState(LoadingState.SUCCESS)
                    model.errorCode.value = errorCode
                    model.loading.value = true
                    // A null drawResult is saved as an empty list.
                    message.saveDrawResult(message.drawResult ?: emptyList())
                }.onError {
                    message.loadingState = LoadingState(LoadingState.FAIL)
                    model.errorCode.value = errorCode
                    model.loading.value = true
                }
            }

            MessageType.ArtResult.content -> {
                model.runRequest(
                    block = {
                        message.loadingState = LoadingState(LoadingState.LOADING)
                        model.errorCode.value = errorCode
                        val demoImg = model.callGetDemoImage(message.robotId, demoIndex)
                        if (demoImg != null) {
                            // A demo image needs no request. The prompt in content is copied to
                            // userMessage, just as it is after a real draw.
                            message.drawResult = mutableListOf(demoImg)
                            message.userMessage = message.content
                            return@runRequest
                        }

                        // pick a random category, then a random template from it
                        val categoryId = model.callRequestArtCategory(robotType.type).randomOrNull()
                        if (categoryId == null) {
                            // With no category or no template, the no-data text is thrown as the
                            // ApiException message; the onError callback then copies it into
                            // content.
                            throw ApiException(model.callGetNoDataMessage())
                        }
                        val template =
                            model.callRequestArtTemplate(categoryId.id, robotType.type).randomOrNull()
                        if (template == null) {
                            throw ApiException(model.callGetNoDataMessage())
                        }
                        val artParamExtra: ArtParamExtra = template.artParamExtra
                        artParamExtra.apply {
                            // The template's own artParamExtra object is changed in place, with
                            // one picture and the user's text as keyword. It is then stored on the
                            // message, so an ArtResultPro run on this message can draw again from
                            // it.
                            count = 1
                            pictureSize = 0.75f
                            userKeyword = message.content
                            out_filelist = false
                            out_zip = true
                        }
                        message.artParamExtra = artParamExtra
                        message.drawResult = HttpRepository.drawAiImage(artParamExtra, message)
                        message.userMessage = message.content
                    }).onSuccess {
                    message.loadingState = LoadingState(LoadingState.SUCCESS)
                    model.errorCode.value = errorCode
                    model.loading.value = true
                }.onError {
                    message.loadingState = LoadingState(LoadingState.FAIL)
                    model.errorCode.value = errorCode
                    // The message text is replaced with the failure reason, for example the
                    // no-data text. "error" is used when the exception has no message.
                    message.content = it.message ?: "error"
                }
            }
        }
    }
}
