/*
 * Wraps one StartActivityForResult registration: attachTo registers it with the caller, each
 * launch stores its callback, and the result handler takes and clears that callback before calling
 * it.
 */
package launcher

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat

/**
 * Starts activities for a result from the activity or fragment it is attached to, and hands each
 * result to the callback given with its launch.
 */
class ActivityLauncher {
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var callback: ((ActivityResult) -> Unit)? = null

    /** Must be called before the caller is started. */
    fun attachTo(caller: ActivityResultCaller) {
        // Only one callback is held, so a launch made before the previous result arrives replaces
        // the earlier callback; calling launch before attachTo throws because launcher is
        // lateinit.
        launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val block = callback
            callback = null
            block?.invoke(it)
        }
    }

    fun launch(intent: Intent, options: ActivityOptionsCompat? = null, callback: ((ActivityResult) -> Unit)? = null) {
        this.callback = callback
        launcher.launch(intent, options)
    }
}
