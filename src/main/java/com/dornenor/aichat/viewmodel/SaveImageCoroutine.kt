/*
 * Copies each path into the app root and drops empty results. It then reports file_not_exist, or
 * save_image after a media scan of the copies, through statusCode.
 */
package com.dornenor.aichat.viewmodel

import android.media.MediaScannerConnection
import android.text.TextUtils
import app.navigation.AppContextHolder
import com.dornenor.aichat.R
import almeZo.AppStorage

suspend fun saveImageCoroutine(paths: List<String>, model: ArtChatViewModel) {
    val files = paths.map { AppStorage.instance.copyToAppRoot(it) }.filterNot { TextUtils.isEmpty(it) }
    model.statusCode.value = if (files.isEmpty()) R.string.file_not_exist else {
        MediaScannerConnection.scanFile(AppContextHolder.context, files.toTypedArray(), null, null)
        R.string.save_image
    }
}
