package com.dornenor.aichat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornenor.aichat.viewmodel.ShareViewModel

class ShareViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns a new ShareViewModel.
        return ShareViewModel() as T
    }
}
