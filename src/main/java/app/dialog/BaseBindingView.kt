/*
 * Gives a binding dialog a shared outer frame: the root is inflated from dialog_root on first use
 * and handed to the base as its custom view, and the fl_container child inside it is handed over
 * as the container layout.
 */
package app.dialog

import com.dornenor.aichat.R

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

abstract class BaseBindingView<T : ViewDataBinding>(
    context: Context,
    layoutId: Int,
    cancelable: Boolean = false,
    cancelOnTouchOutside: Boolean = true
) : BaseBindingDialog<T>(
    context, layoutId, cancelable, false
) {

    private val rootLazy = lazy {
        View.inflate(
            context,
            R.layout.dialog_root,
            null
        ) as ViewGroup
    }

    private val containerLayoutLazy = lazy {
        // Throws if dialog_root has no fl_container view.
        getRootLayout().findViewById<ViewGroup>(R.id.fl_container)!!
    }

    override fun getCustomView(): ViewGroup? {
        return getRootLayout()
    }

    override fun getContainerLayout(): ViewGroup? {
        return getContainerLayout2()
    }

    fun getRootLayout(): ViewGroup {
        return rootLazy.value
    }

    fun getContainerLayout2(): ViewGroup {
        return containerLayoutLazy.value
    }
}
