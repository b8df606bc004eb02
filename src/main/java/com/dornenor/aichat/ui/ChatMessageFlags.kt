/*
 * Gives the chat screen shorter property names that read and write the message's own flag fields
 * directly.
 */
package com.dornenor.aichat.ui

import com.dornenor.aichat.data.ChatMessage

// The chat screen's names for ChatMessage's flags.
var ChatMessage.loading: Boolean
    get() = isLoading
    set(value) { isLoading = value }
var ChatMessage.replace: Boolean
    get() = isReplace
    set(value) { isReplace = value }
var ChatMessage.collect: Boolean
    get() = isCollect
    set(value) { isCollect = value }

fun ChatMessage.isSaveAble(): Boolean = isSaveAble
