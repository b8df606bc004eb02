package app.http.repository

import com.dornenor.aichat.data.ApiUser

/**
 * 游客登录
 */
suspend fun virtualLoginCoroutine(): ApiUser {
    // Guest login sends no credentials; the returned ApiUser is passed back unchanged.
    return userApiOf(instance).virtualLogin()
}
