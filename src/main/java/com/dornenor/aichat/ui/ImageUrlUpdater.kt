package com.dornenor.aichat.ui

class ImageUrlUpdater(
    private val fragment: ArtChatFragment,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The replaced photo is the one the next request sends. A position outside the list skips
        // the row's update, but the row is still refreshed.
        fragment.imageUrl = it
        fragment.messages.getOrNull(position)?.let { message ->
            message.imageUrl = it
        }
        fragment.adapter?.notifyItemChanged(position)
    }

}
