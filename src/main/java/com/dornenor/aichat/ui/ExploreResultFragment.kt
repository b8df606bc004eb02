/*
 * Shows one stored chat message: the message id and robot come from the fragment arguments, a
 * lifecycle-bound coroutine loads that message from the chat database and fills two text views.
 * Tapping the left frame copies the right text, and tapping the right frame opens the input screen
 * with the same robot and message id.
 */
package com.dornenor.aichat.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ruffian.library.widget.RFrameLayout
import com.dornenor.aichat.R
import com.dornenor.aichat.data.Robot
import com.dornenor.common.base.HdTitleBaseFragment
import kotlinx.coroutines.coroutineScope
import qualeTia.ChatDatabaseHolder
import app.databinding.DualFrameBinding
import app.glide.Navigator
import app.network.ClipboardHelper
import kotlinx.coroutines.launch
import almeZo.onClick

class ExploreResultFragment: HdTitleBaseFragment<DualFrameBinding>() {

    /**
     * With no arguments or no such key, the id is 0.
     */
    private val messageId by lazy {
        arguments?.getLong("chatMessageId", 0L) ?: 0L
    }
    private val robot by lazy {
        // Without a robot argument, a default Robot supplies the title.
        arguments?.getParcelable<Robot>("robot") ?: Robot()
    }

    override fun getLayoutId2(): Int = R.layout.fragment_explore_result

    override fun getTitle2(): String = getString(robot.title)

    override fun onContentBindingReady(viewDataBinding: DualFrameBinding, savedInstanceState: Bundle?) {
        loadMessage()

        // Both frames use the throttled click helper
        viewDataBinding.leftFrame.onClick { _: RFrameLayout ->
            ClipboardHelper.copyText(hostActivity, mViewDataBinding.rightText.text?.toString() ?: "")
        }

        viewDataBinding.rightFrame.onClick { _: RFrameLayout ->
            Navigator.openInputExplore(hostActivity, robot, messageId)
        }
    }

    fun loadMessage() {
        // The launched work belongs to lifecycleScope, so it is cancelled when the fragment's
        // lifecycle ends.
        lifecycleScope.launch {
            coroutineScope {
                val result = ChatDatabaseHolder.instance.chatMessageDao.getMessageById(messageId)!!

                "getMessage() called ${result}===${messageId}"

                // The message content goes to rightText, which the left frame copies.
                mViewDataBinding.rightText.setText(result.content)
                mViewDataBinding.leftText.setText(result.descFromUser)
            }
        }
    }
}
