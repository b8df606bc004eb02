/*
 * Carries conversion result fields, all nullable, on top of ApiData.
 */
package com.dornenor.aichat.data

data class OcrConvert(
    var statusdetail: String? = "",
    var filesize: Int?,
    var fileconvertsize: Int?,
    var fileconvertinfos: String?,
    var txtcontent:String?
):ApiData()
