/*
 * Passes each index it receives straight to the fragment's scrollAfterInsert.
 */
package com.dornenor.aichat.ui

class ItemIndexConsumer(private val fragment: ChatFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.scrollAfterInsert(index)
    }
}
