/*
 * Sends a JSON POST with a user token header to a fixed streaming endpoint and passes each
 * character of the response body to a callback until the stream ends. All calls share one lazily
 * built OkHttp client. A failed status or a missing body raises ApiException with a no-network
 * message.
 */
package app.sse

import app.exception.ApiException
import app.http.repository.ApiUrls
import app.navigation.AppContextHolder
import coroutine.runOnIo
import com.dornenor.aichat.R
import java.io.Reader
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object StreamClient {
    /**
     * A read timeout of zero disables OkHttp's read timeout, so long pauses between streamed
     * characters do not fail the call.
     */
    private val clientLazy: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .readTimeout(0L, TimeUnit.SECONDS)
            .build()
    }
    private val client by clientLazy
    /**
     * Built once, when the object is first initialised.
     */
    val streamUrl: String = ApiUrls.whisperBaseUrl + "/v1/hd/stream"
    val instance: StreamClient get() = this
    suspend fun post(body: RequestBody, token: String, onChar: ((Char) -> Unit)) {
        runOnIo {
            val request: Request = Request.Builder()
                .url(streamUrl)
                .addHeader("User-Token", token)
                .addHeader("Content-Type", "application/json")
                .post(body)
                .build()
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                // Closing before throwing releases the connection, since the body is never read on
                // this path.
                response.close()
                throw ApiException(AppContextHolder.getString(R.string.state_error_no_net))
            }
            val temp: Reader? = response.body?.charStream()

            if(temp!=null){
                temp.let {
                    var char: Int
                    // Hand the streamed response to the callback one character at a time
                    while (true) {
                        char = it.read()
                        // read returns -1 only at end of stream, which ends the loop.
                        if (char == -1) break
                        onChar(char.toChar())
                    }
                    // Closing the reader also releases the response body.
                    it.close()
                }
            }else{
                throw ApiException(AppContextHolder.getString(R.string.state_error_no_net))
            }


        }
    }

}
