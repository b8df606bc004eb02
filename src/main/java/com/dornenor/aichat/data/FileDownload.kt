/*
 * Holds a nullable download URL, empty by default, as ApiData.
 */
package com.dornenor.aichat.data

data class FileDownload(
    var downurl: String? = ""
)  : ApiData()
