/*
 * Describes one chunk of a chunked file, with skip_scan defaulting to 1.
 */
package com.dornenor.aichat.data

data class PostAeImage(
    val file: String,
    val filemd5:String,
    val chunksize:Int,
    val chunkcount:Int,
    val chunkindex:Int,
    val skip_scan:Int=1
)
