/*
 * Builds a new ArtChatViewModel on each create call, whatever model class is requested.
 */
package com.dornenor.aichat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornenor.aichat.viewmodel.ArtChatViewModel

class ArtChatViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ArtChatViewModel() as T
    }
}
