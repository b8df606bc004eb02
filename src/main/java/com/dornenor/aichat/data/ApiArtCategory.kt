/*
 * Wraps a list of ArtCategory records as an ApiData response payload.
 */
package com.dornenor.aichat.data

data class ApiArtCategory(
    val data:List<ArtCategory>
):ApiData()
