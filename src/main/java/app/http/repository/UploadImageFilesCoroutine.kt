package app.http.repository

import almeZo.AppStorage
import java.io.File

/**
 * 上传图片：获取待上传的文件列表
 */
suspend fun uploadImageFilesCoroutine(
    file: File
) = AppStorage.instance.splitFile(file)
