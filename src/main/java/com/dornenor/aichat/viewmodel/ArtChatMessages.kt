/*
 * Adds small extension helpers for art categories, art templates and a message's list of drawn
 * images.
 */
package com.dornenor.aichat.viewmodel

import com.dornenor.aichat.data.ArtCategory
import com.dornenor.aichat.data.ArtTemplate
import com.dornenor.aichat.data.ChatMessage

/** The entry copied to the head of a category list as its "jump" item: the first one. */
internal val ArtCategory.isJump: Boolean get() = true

/** The entry copied to the head of a template list as its "jump" item: the first one. */
internal val ArtTemplate.isJump: Boolean get() = true

/** The images this message already has, or null when it has none to show. */
internal fun ChatMessage.loadDrawResult(): List<String>? = drawResult.takeIf { it.isNotEmpty() }

/**
 * Replaces the stored list rather than appending to it; storing an empty list makes loadDrawResult
 * return null afterwards.
 */
internal fun ChatMessage.saveDrawResult(result: List<String>) {
    drawResult = result
}
