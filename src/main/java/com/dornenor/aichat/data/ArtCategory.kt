/*
 * Describes a category by id, name, type and project_id, with a mutable cover string that defaults
 * to empty.
 */
package com.dornenor.aichat.data

data class ArtCategory(
    val id:Int,
    val name:String,
    val type:Int,
    val project_id:Int,
    var cover:String = "",
)
