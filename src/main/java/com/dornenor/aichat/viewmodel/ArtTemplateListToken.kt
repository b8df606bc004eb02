/*
 * Gson type token that keeps the full List<ArtTemplate> type for deserialization.
 */
package com.dornenor.aichat.viewmodel

import com.dornenor.aichat.data.ArtTemplate
import com.google.gson.reflect.TypeToken

class ArtTemplateListToken : TypeToken<List<ArtTemplate>>()
