/*
 * Delegates directly to virtualLogin and returns its ApiUser unchanged.
 */
package app.http.repository

import com.dornenor.aichat.data.ApiUser

/**
 * 游客登录
 */
suspend fun UserApi.virtualLoginCoroutine(): ApiUser {
    return virtualLogin()
}
