/*
 * Holds an integer code and a string list, and does not extend ApiData.
 */
package com.dornenor.aichat.data

data class ApiJson(
    val code:Int,
    val data:List<String>
)
