/*
 * Gives every activity a shared result launcher and a way to show a view model's messages as
 * toasts for as long as the activity lives.
 */
package com.dornenor.common.base

import androidx.appcompat.app.AppCompatActivity
import app.navigation.ToastUtils
import launcher.ActivityLauncher

/**
 * Base of every activity: starts activities for a result through [getResultLauncher] and shows
 * the error, status and toast messages of the view models bound to it.
 */
open class HdBaseActivity : AppCompatActivity() {

    // Registered while the activity is constructed, as result registration must precede onStart.
    private val resultLauncher = ActivityLauncher().also { it.attachTo(this) }

    fun getResultLauncher(): ActivityLauncher = resultLauncher

    fun bindViewModel(viewModel: HdBaseViewModel) {
        // Observing with the activity as owner stops delivery after it is destroyed; null values
        // are skipped, and all three streams are shown the same way.
        viewModel.errorMessage.observe(this) { if (it != null) ToastUtils.showToast(it) }
        viewModel.toastMessage.observe(this) { if (it != null) ToastUtils.showToast(it) }
        viewModel.statusCode.observe(this) { if (it != null) ToastUtils.showToast(it) }
    }
}
