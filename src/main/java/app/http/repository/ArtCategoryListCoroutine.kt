/*
 * Delegates straight to getArtCategories with the same id and adds no other handling.
 */
package app.http.repository

import com.dornenor.aichat.data.ApiArtCategory

/**
 * 获取美术分类
 */
suspend fun ChatApi.getArtCategoryList(categoryId: Int): ApiArtCategory {
    return getArtCategories(categoryId)
}
