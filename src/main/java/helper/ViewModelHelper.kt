/*
 * Returns the ViewModel of type T from the owner's store, so repeated calls with the same owner
 * give the same instance.
 */
package helper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelHelper {
    /** The owner's ViewModel of type T, made with T's no-argument constructor on first use. */
    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner): T =
        ViewModelProvider(owner)[T::class.java]
}
