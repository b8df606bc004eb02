package com.dornenor.aichat.ui

import android.widget.ImageButton
import config.AppConfig
import databinding.FragmentChatBinding
import ext.setVisible

/**
 * Click handler for the card's close button, bound to one fragment binding.
 */
class HideCardClick(
    private val binding: FragmentChatBinding
) : (ImageButton) -> Unit {
    private fun hideCard(it: ImageButton) {
        AppConfig.resetCardCloseDay()

        binding.llCard.setVisible(false)
    }

    override fun invoke(p1: ImageButton) {
        hideCard(p1)
    }
}
