/*
 * Holds the parameters of a file-task request where only filename must be given and every other
 * field has a default; limitsize defaults to 50 * 1024 = 51200.
 */
package com.dornenor.aichat.data

import almeZo.RobotRepository

/**
 * Defaults such as timestamp, machineid, usertoken and account are read from RobotRepository
 * whenever the constructor runs without them, so they capture that moment and don't track later
 * changes.
 */
data class PostUploadparBeanOld(
  var tasktype: String = "ocr",
  var limitsize: Int = 50 * 1024,
  val filename: String,
  var filecount: Int = 1,
  var isshare: Int = 0,
  var timestamp: Int = RobotRepository.getServerTimeSeconds().toInt(),
  var softversion: String = "2.2.0.0",
  var softname: String = "TalkMasterAI",
  var machineid: String = RobotRepository.getDeviceId(),
  var productid: Int = "397".toInt(),
  var fileversion: String? = null,
  var outputfileextension: String? = null,
  var pagerange: String? = null,
  var fileopenpwd: List<String> = ArrayList<String>(),
  var usertoken: String? = RobotRepository.getLiveUser().value.usertoken,
  var account: String? = RobotRepository.getLiveUser().value.username,
  var parainfo: String? = null,
  var picturequality: String? = null,
  var fanyi_from: String? = null,
  var fanyi_to: String? = null,
  var pictureforecolor: String? = null,
  var picturebackcolor: String? = null,

)
