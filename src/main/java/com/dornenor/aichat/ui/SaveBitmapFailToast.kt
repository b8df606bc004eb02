/*
 * Shows the save_bitmap_fail string as a toast each time onSaveFailed is called.
 */
package com.dornenor.aichat.ui

import app.exception.ApiException
import app.navigation.ToastUtils
import com.dornenor.aichat.R

object SaveBitmapFailToast {
    fun onSaveFailed(err: ApiException) {
        ToastUtils.showToast(R.string.save_bitmap_fail)
    }
}
