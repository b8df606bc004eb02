/*
 * Each invoke constructs a fresh ApiDataSource rather than reusing one.
 */
package app.http.repository

object NewApiDataProvider : () -> ApiDataSource {
    override fun invoke() = ApiDataSource()
}
