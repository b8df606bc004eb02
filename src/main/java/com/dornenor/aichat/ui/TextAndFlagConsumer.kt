/*
 * Forwards each text and clear flag unchanged to the fragment's sendText.
 */
package com.dornenor.aichat.ui

class TextAndFlagConsumer(private val fragment: ChatFragment) : (String, Boolean) -> Unit {
    override fun invoke(text: String, clear: Boolean) {
        fragment.sendText(text, clear)
    }
}
