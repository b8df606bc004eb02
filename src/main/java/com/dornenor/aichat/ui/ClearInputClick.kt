/*
 * Callback of type (ImageButton) -> Unit that empties the bound chat input's text when invoked
 * with the clicked button.
 */
package com.dornenor.aichat.ui

import android.widget.ImageButton
import app.databinding.ChatInputBindingBase

class ClearInputClick(
    private val binding: ChatInputBindingBase
) : (ImageButton) -> Unit {
    private fun clearInput(it: ImageButton) {
        binding.inputEdit.setText("")
    }

    override fun invoke(p1: ImageButton) {
        clearInput(p1)
    }
}
