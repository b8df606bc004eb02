package com.dornenor.aichat.ui

import android.graphics.Bitmap
import almeZo.AppStorage

class BitmapPathCoroutine(private val bitmap: Bitmap) {
    /**
     * Returns the path string that AppStorage.saveBitmap gives for this bitmap.
     */
    suspend operator fun invoke(): String = AppStorage.instance.saveBitmap(bitmap, null)
}
