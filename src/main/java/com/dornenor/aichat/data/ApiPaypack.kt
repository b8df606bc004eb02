/*
 * Carries a paypack string, defaulting to empty, as an ApiData payload.
 */
package com.dornenor.aichat.data

data class ApiPaypack(
    val paypack:String = ""
):ApiData()
