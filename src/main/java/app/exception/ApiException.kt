/*
 * Exception type that always carries a display message and an integer code.
 */
package app.exception

/**
 * A failed request or operation, carrying the text shown to the user. [code] is the server's
 * result code, 0 when the failure did not come from a server reply.
 */
class ApiException(override val message: String, val code: Int = 0) : Exception(message) {

    /**
     * fromThrowable keeps the code of an ApiException. Any other throwable becomes code 0, and
     * toString() is used when its message is null.
     */
    companion object {
        /** Returns [e] itself when it is an ApiException, else wraps its message. */
        @JvmStatic
        fun fromThrowable(e: Throwable): ApiException =
            e as? ApiException ?: ApiException(e.message ?: e.toString())
    }
}
