/*
 * Holds a load status code, SUCCESS by default, plus error text.
 */
package com.dornenor.aichat.data

data class LoadingState(
    val state: Int = 0,
    val error: String = ""
) {
    companion object {
        const val SUCCESS = 0
        const val LOADING = 1
        const val FAIL = 2
    }
}
