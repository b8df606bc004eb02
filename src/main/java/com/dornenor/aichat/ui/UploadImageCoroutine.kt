/*
 * Uploads the image at path under a loading indicator and passes the returned string to onUrl; an
 * API error gives a no-image reply instead.
 */
package com.dornenor.aichat.ui

import kotlinx.coroutines.CoroutineScope
import api.runRequest

// 协程方法：上传图片
class UploadImageCoroutine(
    private val fragment: ArtChatFragment,
    private val onUrl: (String) -> Unit,
    private val path: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.showLoading()
        runRequest(UploadTextCoroutine(onUrl, path))
            .onError(UploadResultHandler(fragment))
        fragment.hideLoading()
    }

}
