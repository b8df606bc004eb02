/*
 * Fetches categories for a RobotType by passing its type field to callRequestArtCategory.
 */
package com.dornenor.aichat.viewmodel

import com.dornenor.aichat.data.ArtCategory
import com.dornenor.aichat.data.RobotType

internal suspend fun ArtChatViewModel.fetchCategoryList(type: RobotType): List<ArtCategory>? = callRequestArtCategory(type = type.type)
