/*
 * Handles image actions on an art chat message: selecting asks through a warning dialog that is
 * given a NoImageUpdater to drop the image, and confirming opens the image picker, whose chosen
 * URL replaces that message's image.
 */
package com.dornenor.aichat.ui

import app.dialog2.SelectionListener
import com.dornenor.aichat.R
import app.dialog.TipsDialog

class ImageDeleteListener(private val fragment: ArtChatFragment) : SelectionListener {
    override fun onSelected(position: Int) {
        TipsDialog.Companion().showWarn(
            fragment.hostActivity,
            fragment.getString(R.string.tips_delete_image),
            fragment.getString(R.string.cancel), fragment.getString(R.string.chat_confirm),
            null, NoImageUpdater(fragment,position)
        )
    }

    override fun onConfirmed(position: Int) {
        fragment.pickImage(ImageUrlUpdater(fragment, position))
    }

}
