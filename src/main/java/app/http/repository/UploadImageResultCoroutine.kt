/*
 * Uploads an image with its prompt settings as a multipart body whose file part is named "file".
 */
package app.http.repository

import app.network.RequestBodies
import com.dornenor.aichat.data.ApiUploadImage
import com.dornenor.aichat.data.PostAeImage
import java.io.File

/**
 * 上传图片
 */
suspend fun ChatApi.uploadImageResult(
    file: File,
    prompt: String,
    positivePrompt: Int,
    preFiles: ArrayList<File>,
    statusId: Int
): ApiUploadImage {
    // Only the count of preFiles is sent here, not the files themselves.
    return uploadImage(
        RequestBodies.toMultipartBody(
            PostAeImage(
                file.absolutePath, prompt,
                positivePrompt, preFiles.size, statusId
            ), "file"
        )
    )
}
