/*
 * Creates a new ShareViewModel on every request and ignores modelClass, so callers should request
 * ShareViewModel only.
 */
package com.dornenor.aichat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornenor.aichat.viewmodel.ShareViewModel

class ShareViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <t : ViewModel> create(modelClass: Class<t>): t = ShareViewModel() as t
}
