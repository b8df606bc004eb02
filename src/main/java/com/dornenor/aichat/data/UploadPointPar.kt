package com.dornenor.aichat.data

/**
 * Mutable payload of task tag, token and timestamp, typed as ApiData.
 */
data class UploadPointPar(
    var tasktag: String,
    var tasktoken: String,
    var timestamp: Int,
) : ApiData()
