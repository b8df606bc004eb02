/*
 * Lets ViewModelProvider build ChatViewModel; create ignores modelClass and constructs a new
 * instance on each call.
 */
package com.dornenor.aichat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornenor.aichat.viewmodel.ChatViewModel

class ChatViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatViewModel() as T
    }
}
