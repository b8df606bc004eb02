/*
 * Applies a Robot to the fragment: stores it, passes it to the adapter, and refreshes the header's
 * title and image.
 */
package com.dornenor.aichat.ui

import com.dornenor.aichat.data.Robot

class RobotInfoUpdater(
    private val fragment: ChatFragment
) : (Robot) -> Unit {
    private fun updateRobotInfo(it: Robot) {
        ChatFragment.Companion.setRobot(fragment, it)

        // Read back through getRobot after setRobot, so the adapter and header match the stored
        // robot.
        ChatFragment.Companion.getAdapter(fragment).robot = ChatFragment.Companion.getRobot(fragment)

        val binding = fragment.mViewDataBinding

        binding.subtitleText.text = ChatFragment.Companion.getRobot(fragment).getFixTitle()
        ChatFragment.Companion.getRobot(fragment).loadRobotImage(binding.emojiIcon)
    }

    override fun invoke(it: Robot) {
        updateRobotInfo(it)
    }
}
