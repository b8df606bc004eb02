/*
 * Each invoke returns the shared ApiClient.apiService, typed as UserApi.
 */
package app.http.repository

object ApiPaymentServiceProvider : () -> UserApi {
    override fun invoke() = ApiClient.apiService
}
