/*
 * Suspends on the repository's category request for a type, then overwrites the profile store's
 * saved JSON with the serialized result.
 */
package com.dornenor.aichat.viewmodel

import app.network.RequestBodies
import app.http.repository.HttpRepository
import almeZo.ProfileStore

// 把分类列表转成 JSON 后缓存
internal suspend fun cacheArtCategory(type: Int) {
    ProfileStore.artCategoryJson = RequestBodies.getGson().toJson(HttpRepository.getArtCategoryList(type))
}
