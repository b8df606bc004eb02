/*
 * Passes the local robot-update broadcast to DrawerFragment by calling loadData on each received
 * intent, and ignores the intent's contents.
 */
package com.dornenor.aichat.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 收到机器人更新广播后重新加载抽屉列表。
 */
internal class RobotUpdateReceiver(
    val fragment: DrawerFragment
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        "onReceive() called with: context = $context, intent = $intent"
        fragment.loadData()
    }
}
