/*
 * Gives the backend base address, read afresh from a JVM system property on every access.
 */
package app.http.repository

/**
 * The backend's base address. It is read from the system property `aichat.api.base`
 * (e.g. http://127.0.0.1:PORT); the start command and the tests point it at the stand-in
 * server (stubs/stubserver/BackendStub). The chat stream and every service share this base.
 */
object ApiUrls {
    const val BASE_PROPERTY = "aichat.api.base"

    val baseUrl: String get() = System.getProperty(BASE_PROPERTY, "").trimEnd('/')

    val whisperBaseUrl: String get() = baseUrl
}
