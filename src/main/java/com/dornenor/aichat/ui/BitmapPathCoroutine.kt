package com.dornenor.aichat.ui

import android.graphics.Bitmap
import utils.FileHelper

class BitmapPathCoroutine(private val bitmap: Bitmap) {
    /**
     * Returns the path string that FileHelper.saveBitmap gives for this bitmap.
     */
    suspend operator fun invoke(): String = FileHelper.saveBitmap(bitmap)
}
