/*
 * Draws the message-list rows from start to end into one bitmap, saves it as a file, then shares
 * that path from the host activity.
 */
package com.dornenor.aichat.ui

import app.exception.ApiException
import coroutine.runOnIo
import app.navigation.AppContextHolder
import com.dornenor.aichat.R
import almeZo.RecyclerViewBitmapUtils
import almeZo.ShareHelper
import kotlinx.coroutines.CoroutineScope

class ShareMessageCoroutine(
    private val fragment: ChatFragment,
    private val start: Int,
    private val end: Int,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        val rv = fragment.mViewDataBinding.messageList
        // A null bitmap throws ApiException with the save_bitmap_fail text, so nothing is saved or
        // shared.
        val bmp = RecyclerViewBitmapUtils.getBitmap(rv, start, end)
            ?: throw ApiException(AppContextHolder.getString(R.string.save_bitmap_fail))
        // The file is saved on the IO dispatcher, then its path is shared.
        val path = runOnIo { BitmapPathCoroutine(bmp).invoke() }
        ShareHelper.shareFiles(fragment.hostActivity, path)
    }
}
