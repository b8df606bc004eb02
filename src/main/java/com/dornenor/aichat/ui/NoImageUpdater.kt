package com.dornenor.aichat.ui

import com.dornenor.aichat.R
import com.dornenor.aichat.data.MessageType

/**
 * 更新为无图
 */
class NoImageUpdater(private val fragment: ArtChatFragment,private val position:Int):()->Unit {
    override fun invoke() {
        // Turns the message into a normal input carrying the no-image text; a stale position only
        // refreshes the row. The next request sends no photo.
        fragment.imageUrl = null
        fragment.messages.getOrNull(position)?.let { message ->
            message.role = MessageType.ArtNormalInput.content
            message.content = fragment.getString(R.string.art_no_image)
        }
        fragment.adapter?.notifyItemChanged(position)
    }

}
