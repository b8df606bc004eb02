/*
 * Wraps a list of ArtTemplate records as an ApiData response payload.
 */
package com.dornenor.aichat.data

data class ApiArtTemplate(
    val data:List<ArtTemplate>
):ApiData()
