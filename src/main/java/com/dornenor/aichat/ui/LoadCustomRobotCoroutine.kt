package com.dornenor.aichat.ui

import qualeTia.ChatRobotDao
import app.glide.Navigator

suspend fun ChatFragment.loadCustomRobotCoroutine() {
    val customRobot =
        ChatRobotDao.getDaoValue().findRobotById(ChatFragment.Companion.getRobot(this).customRobotId)

    // The dialog's result flows back through RobotInfoUpdater into this fragment.
    Navigator.openEditFriend(hostActivity, customRobot, RobotInfoUpdater(this))
}
