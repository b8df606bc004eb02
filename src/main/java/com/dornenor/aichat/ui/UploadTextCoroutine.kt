/*
 * Uploads the given path through HttpRepository and hands the returned string to onResult.
 */
package com.dornenor.aichat.ui

import app.http.repository.HttpRepository

class UploadTextCoroutine(private val onResult: (String) -> Unit, private val text: String) : suspend () -> Unit {
    override suspend fun invoke() {
        return HttpRepository.uploadImage(text).let { onResult(it) }
    }

}
