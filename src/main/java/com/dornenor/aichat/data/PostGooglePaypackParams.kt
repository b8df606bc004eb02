/*
 * Holds an order price and package id for a pay-pack request. Fixed defaults fill the rest, and
 * the timestamp is taken at construction.
 */
package com.dornenor.aichat.data

import almeZo.RobotRepository

data class PostGooglePaypackParams(
    val orderprice: Float,
    val packageid: Int,
    val productid: String = "397",
    val softname: String = "TalkMasterAI",
    val softversion: String = "2.2.0.0",
    val language: String = "en",
    val parmtype: Int = 0,
    val timestamp: Long = RobotRepository.getServerTimeSeconds(),
)
