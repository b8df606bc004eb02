/*
 * Each invoke returns ApiClient.chatService, typed as a ChatApi.
 */
package app.http.repository

object ApiUserServiceProvider : () -> ChatApi {
    override fun invoke() = ApiClient.chatService
}
