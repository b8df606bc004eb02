/*
 * Holds the price strings shown to users, and only sellPrice is required.
 */
package com.dornenor.aichat.data

data class GooglePrice(
    val sellPrice: String, // 在app显示的最终价格
    val originalPrice: String = "", // 显示的修饰价格
    val perMonth: String = "", // 显示的每月价格
    val extra: String = "", // 额外提示文案
)
