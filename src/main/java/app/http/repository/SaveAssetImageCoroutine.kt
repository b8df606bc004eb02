/*
 * Resolves a remote image url to a local file path, downloading and saving the image only when no
 * file exists yet.
 */
package app.http.repository

import app.navigation.AppContextHolder
import almeZo.AppStorage
import com.bumptech.glide.Glide

/**
 * 保存网络图片，返回本地存储地址
 */
suspend fun saveAssetImageCoroutine(url: String): String {
    // The target file is requested with a jpg extension, and its existence serves as the cache
    // check.
    val targetFile = AppStorage.instance.getDemoImageFile(url, "jpg")
    // 已经存在就返回
    if (targetFile.isFile && targetFile.exists()) return targetFile.absolutePath
    // 否则下载
    val bitmap = Glide.with(AppContextHolder.context).asBitmap().load(url).submit().get()
    // 并且存储到本地
    return AppStorage.instance.saveBitmap(bitmap, targetFile.absolutePath)
}
