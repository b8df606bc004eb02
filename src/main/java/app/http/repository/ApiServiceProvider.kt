/*
 * Each invoke returns ApiClient.commonService, typed as an AiDrawApi.
 */
package app.http.repository

object ApiServiceProvider : () -> AiDrawApi {
    override fun invoke() = ApiClient.commonService
}
