package com.dornenor.aichat.ui

import android.widget.ImageButton
import config.AppConfig
import app.databinding.ChatInputBindingBase
import almeZo.setVisible

/**
 * Click handler for the card's close button, bound to one fragment binding.
 */
class HideCardClick(
    private val binding: ChatInputBindingBase
) : (ImageButton) -> Unit {
    private fun hideCard(it: ImageButton) {
        AppConfig.resetCardCloseDay()

        binding.toolsLayout.setVisible(false)
    }

    override fun invoke(p1: ImageButton) {
        hideCard(p1)
    }
}
