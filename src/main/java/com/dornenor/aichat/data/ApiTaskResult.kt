/*
 * Carries a video_url string as an ApiData response payload.
 */
package com.dornenor.aichat.data

data class ApiTaskResult(val video_url:String): ApiData()
