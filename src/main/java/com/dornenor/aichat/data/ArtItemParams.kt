/*
 * Pairs a disPlayName with a Float value defaulting to -1 and an Int value2 defaulting to 1.
 */
package com.dornenor.aichat.data

data class ArtItemParams(
    val disPlayName:String,
    val value:Float = -1f,
    val value2:Int = 1
){

}
