/*
 * runRequest wraps a suspending call in an ApiResult, and callers chain onSuccess, onError and map
 * on it. Success means error is null, not that data is set, so a call that returned null still
 * counts as success.
 */
package api

import app.exception.ApiException
import kotlin.coroutines.cancellation.CancellationException

/** The outcome of a request: its [data], or the [error] it failed with. */
data class ApiResult<T>(val data: T? = null, val error: ApiException? = null) {

    @Suppress("UNCHECKED_CAST")
    inline fun onSuccess(block: (T) -> Unit): ApiResult<T> {
        // The cast is unchecked, so when data is null the block receives null even for a non-null
        // T.
        if (error == null) block(data as T)
        return this
    }

    inline fun onError(block: (ApiException) -> Unit): ApiResult<T> {
        error?.let(block)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <R> map(transform: (T) -> R): ApiResult<R> =
        if (error == null) ApiResult(transform(data as T)) else ApiResult(error = error)
}

/** Runs [block] and returns its result, or the failure as an [ApiException]. */
suspend fun <T> runRequest(block: suspend () -> T): ApiResult<T> = try {
    ApiResult(block())
} catch (e: CancellationException) {
    // Rethrown so the coroutine still cancels, instead of turning into an error result.
    throw e
} catch (e: Throwable) {
    e.printStackTrace()
    ApiResult(error = ApiException.fromThrowable(e))
}
