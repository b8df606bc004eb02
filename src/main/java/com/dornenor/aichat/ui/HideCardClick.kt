/*
 * Callback for an ImageButton click that resets the card close day kept in ProfileStore, then
 * hides the bound input's tools layout.
 */
package com.dornenor.aichat.ui

import android.widget.ImageButton
import almeZo.ProfileStore
import app.databinding.ChatInputBindingBase
import almeZo.setVisible

class HideCardClick(
    private val binding: ChatInputBindingBase
) : (ImageButton) -> Unit {
    private fun hideCard(it: ImageButton) {
        ProfileStore.resetCardCloseDay()

        binding.toolsLayout.setVisible(false)
    }

    override fun invoke(p1: ImageButton) {
        hideCard(p1)
    }
}
