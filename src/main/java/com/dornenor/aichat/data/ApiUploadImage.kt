/*
 * Carries an integer done value and a url string as an ApiData payload.
 */
package com.dornenor.aichat.data

data class ApiUploadImage(val done:Int,val url:String): ApiData()
