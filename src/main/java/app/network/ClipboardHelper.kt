/*
 * Copies text to the system clipboard for callers that pass in a context.
 */
package app.network

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {

    /** Puts [text] on the system clipboard as plain text. */
    @JvmStatic
    fun copyText(context: Context, text: String) {
        // The cast relies on the platform returning a ClipboardManager for CLIPBOARD_SERVICE.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The null label means the clip carries no label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
