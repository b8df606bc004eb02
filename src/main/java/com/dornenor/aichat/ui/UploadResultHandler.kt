/*
 * Answers any upload ApiException with a no-image reply and ignores its details.
 */
package com.dornenor.aichat.ui

import app.exception.ApiException

class UploadResultHandler(private val fragment: ArtChatFragment) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        fragment.showNoImageReply()
    }

}
