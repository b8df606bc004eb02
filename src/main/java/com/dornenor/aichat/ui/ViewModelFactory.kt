/*
 * Creates an ArtChatViewModel for any requested class through an unchecked cast, so it suits only
 * callers asking for that type.
 */
package com.dornenor.aichat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornenor.aichat.viewmodel.ArtChatViewModel

class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ArtChatViewModel() as T

    }
}
