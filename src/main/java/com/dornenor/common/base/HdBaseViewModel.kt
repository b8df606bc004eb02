/*
 * Base view model that runs coroutines in viewModelScope and publishes their state as LiveData for
 * the UI: a loading flag, error text, toast text and a status code. launch and
 * launchWithErrorHandler start jobs whose uncaught failures reach either the shared toast handler,
 * which posts to errorMessage, or a caller's callback. Inside a job, executeRequest turns one call
 * into an ApiResult, toggles isLoading and routes caught errors to toastMessage or errorMessage.
 * withLoading only toggles loading.
 */
package com.dornenor.common.base

import app.exception.ApiException
import api.ApiResult
import api.ErrorMode
import http.LoadingType

import kotlin.coroutines.CoroutineContext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class HdBaseViewModel : ViewModel(), DefaultLifecycleObserver {

    /** 加载状态 */
    val isLoading = MutableLiveData<Boolean>()

    /** 错误信息 */
    val errorMessage = MutableLiveData<String?>()

    /**
     * 状态码
     */
    val statusCode = MutableLiveData<Int?>()

    /** Toast消息 */
    val toastMessage = MutableLiveData<String?>()

    /**
     * 统一异常处理
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandlerWithToast(CoroutineExceptionHandler.Key, this)

    /**
     * 显示加载框
     */
    fun showLoading() {
        // setValue must run on the main thread. executeRequest() invokes this from whatever
        // dispatcher runs it.
        isLoading.value = true
    }

    /**
     * Used only by launchWithErrorHandler, to give one job its own handler.
     */
    private fun createExceptionHandler(handlerEx: ((apiException: ApiException) -> Unit)) : CoroutineExceptionHandler {
        return ExceptionHandlerWithCallback(CoroutineExceptionHandler.Key, handlerEx)
    }


    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        // executeRequest calls this on every failure, even when it never showed loading, so any
        // failed request leaves isLoading false.
        isLoading.value = false
    }

    /**
     * 设置状态码
     */
    fun setStatusCode(code: Int) {
        statusCode.value = code
    }

    /**
     * Posts from any thread and ignores null, so errorMessage never gets null from here; rapid
     * posts may merge, and only the last is delivered.
     */
    fun postErrorMessage(msg: String?) {
        if (msg == null) {
            return
        }
        errorMessage.postValue(msg)
    }

    /**
     * executeRequest sends failures with codes above 30000 here.
     */
    public fun postToastMessage(msg: String?) {
        if (msg == null) {
            return
        }
        toastMessage.postValue(msg)
    }

    fun launchWithErrorHandler(
        catchBlock: ((apiException: ApiException) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job  {
        // A given catchBlock replaces the shared handler, so uncaught failures of this job reach
        // only catchBlock; without one they go to errorMessage as with launch.
        return viewModelScope.launch(catchBlock?.let { createExceptionHandler(it) } ?: exceptionHandler, block = block)
    }

    /**
     * A context passed without a CoroutineExceptionHandler drops the shared handler, so its
     * uncaught failures fall to the default coroutine handling.
     */
    fun launch(
        context:CoroutineContext = exceptionHandler,
        block: suspend CoroutineScope.() -> Unit
    ): Job  {
        return viewModelScope.launch(context, block = block)
    }


    /**
     * Returns failures inside an ApiResult instead of throwing them; CancellationException is
     * rethrown.
     */
    suspend fun <T> executeRequest(
        isShowLoading: Boolean = false,
        errorMode: ErrorMode = ErrorMode.ERROR,
        block: suspend () -> T?
    ): ApiResult<T?> {
        if (isShowLoading) {
            showLoading()
        }
        return try {
            val date = block()
            if (isShowLoading) {
                hideLoading()
            }
            ApiResult<T?>(data = date)
        } catch (e: CancellationException) {
            hideLoading()
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            hideLoading()
            val apiException = ApiException.fromThrowable(e)
            when (errorMode) {
                ErrorMode.ERROR, ErrorMode.ALL -> {
                    // Example: code 30001 with ERROR or ALL posts to toastMessage and code 500
                    // posts to errorMessage; any other ErrorMode posts nothing but still returns
                    // the error.
                    if (apiException.code > 30000) {
                        postToastMessage(apiException.message)
                    } else {
                        postErrorMessage(apiException.message)
                    }
                }

                else -> {}
            }
            ApiResult(error = apiException)
        }
    }

    /**
     * executeRequest for callers that name a LoadingType: LoadingType.NONE shows no loading. On
     * success the data is the block's own value.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> launchWithContext(loadingType: LoadingType? = null, block: suspend () -> T): ApiResult<T> =
        executeRequest(loadingType != LoadingType.NONE, block = block) as ApiResult<T>

    /**
     * Runs block with loading shown while it runs (when isShowLoading) and returns its value.
     * Unlike executeRequest, a failure is not caught: it reaches the launching job's handler.
     */
    suspend fun <T> withLoading(isShowLoading: Boolean = true, block: suspend () -> T): T {
        if (isShowLoading) showLoading()
        try {
            return block()
        } finally {
            // finally clears loading on success, on failure and on cancellation alike.
            if (isShowLoading) hideLoading()
        }
    }

    /**
     * These overrides only call the interface defaults, and they run only when an owner registers
     * this model as an observer.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }
}
