/*
 * Shows short toasts from anywhere, using the held application context instead of a screen's
 * context.
 */
package app.navigation

import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts shown through the application context. */
object ToastUtils {

    @JvmStatic
    fun showToast(@StringRes id: Int) = showToast(AppContextHolder.getString(id))

    @JvmStatic
    fun showToast(text: String) {
        // Requires AppContextHolder.context to be set first.
        Toast.makeText(AppContextHolder.context, text, Toast.LENGTH_SHORT).show()
    }
}
