package com.dornenor.aichat.ui

class ImageUrlUpdater(
    private val fragment: ArtChatFragment,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        // A position outside the list skips the update, but the row is still refreshed.
        fragment.messages.getOrNull(position)?.let { message ->
            message.imageUrl = it
        }
        fragment.adapter?.notifyItemChanged(position)
    }

}
