/*
 * Captures the List<ArtCategory> type at runtime so Gson can deserialize category JSON arrays into
 * that list.
 */
package com.dornenor.aichat.viewmodel

import com.google.gson.reflect.TypeToken
import com.dornenor.aichat.data.ArtCategory

class ArtCategoryListType : TypeToken<List<ArtCategory>>()
