/*
 * Retrofit service with suspend calls. All of them resolve against the base address set in
 * ApiClient except download.
 */
package app.http.repository

import com.dornenor.aichat.data.ApiTask
import com.dornenor.aichat.data.ApiTaskResult
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Image tasks, their results and files. */
interface AiDrawApi {
    @FormUrlEncoded
    @POST("createStableDiffusionTask")
    suspend fun createStableDiffusionTask(
        @Field("param_extra") paramExtra: String,
        @Field("image_url") imageUrl: String
    ): ApiTask

    /**
     * task_id travels as a query parameter, so the POST has no body.
     */
    @POST("getTaskResult")
    suspend fun getTaskResult(@Query("task_id") taskId: String): ApiTaskResult

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
