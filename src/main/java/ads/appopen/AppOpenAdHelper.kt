/*
 * context is lateinit with a private setter: only init can set it, and reading it before init
 * throws.
 */
package ads.appopen

import android.content.Context

/** Keeps the application context that app-open ads are loaded with; AppOpenAdManager.init sets it. */
object AppOpenAdHelper {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context
    }
}
