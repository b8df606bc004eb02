/*
 * Fetches the stored robot by the current robot's custom id and opens its editor, with
 * RobotInfoUpdater as the callback.
 */
package com.dornenor.aichat.ui

import qualeTia.ChatRobotDao
import app.glide.Navigator
import qualeTia.ChatDatabaseHolder

suspend fun ChatFragment.loadCustomRobotCoroutine() {
    val customRobot =
        ChatDatabaseHolder.getChatRobotDaoValue().findRobotById(ChatFragment.Companion.getRobot(this).getCustomRobotId())

    Navigator.openEditFriend(hostActivity, customRobot, RobotInfoUpdater(this))
}
