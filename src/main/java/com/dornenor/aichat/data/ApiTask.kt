/*
 * Carries a task_id string as an ApiData response payload.
 */
package com.dornenor.aichat.data

data class ApiTask(val task_id:String): ApiData()
