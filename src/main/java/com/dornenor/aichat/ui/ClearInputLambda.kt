/*
 * Click handler that empties the chat input's message field; the tapped button itself is ignored.
 */
package com.dornenor.aichat.ui

import android.widget.ImageButton
import app.databinding.ChatInputBinding

internal class ClearInputLambda(
    private val binding: ChatInputBinding,
) : (ImageButton) -> Unit {
    override fun invoke(it: ImageButton) {
        binding.etMessage.setText("")
    }
}
