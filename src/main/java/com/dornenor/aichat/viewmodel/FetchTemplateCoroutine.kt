/*
 * Fetches a category's art template list and stores it in ProfileStore as Gson JSON keyed by
 * category id.
 */
package com.dornenor.aichat.viewmodel

import app.http.repository.HttpRepository
import app.network.RequestBodies
import almeZo.ProfileStore

suspend fun fetchTemplateCoroutine(categoryId: Int, type: Int) {
    val gson = RequestBodies.getGson()
    val values = HttpRepository.getCacheArtTemplateList(categoryId, type)
    ProfileStore.setArtTemplate(categoryId, gson.toJson(values))
}
