/*
 * Carries a Long utctime value as an ApiData response payload.
 */
package com.dornenor.aichat.data

data class ApiServerTime(
    val utctime:Long
):ApiData()
