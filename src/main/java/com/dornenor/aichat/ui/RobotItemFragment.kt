/*
 * Shows one robot card inside a HomeFragment. The Robot comes from the arguments that newInstance
 * sets. The fragment stays in the parent's robotItemFragments from onViewCreated to onDestroyView,
 * becomes its robotItemFragment on each resume, and takes its avatar offsets from ratioArray.
 */
package com.dornenor.aichat.ui

import android.os.Bundle
import android.view.View
import com.dornenor.aichat.R
import com.dornenor.aichat.data.Robot
import com.dornenor.common.base.HdBingBaseFragment
import app.databinding.AvatarCardBinding
import app.navigation.AppContextHolder

class RobotItemFragment : HdBingBaseFragment<AvatarCardBinding>() {

    companion object {
        fun newInstance(robot: Robot): RobotItemFragment {
            val fragment = RobotItemFragment()
            val bundle = Bundle()
            bundle.putParcelable("robot", robot)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null when the parent is not a HomeFragment, so registration and offsets are skipped.
     */
    private val homeFragment: HomeFragment? by lazy {
        parentFragment as? HomeFragment
    }

    private val robot: Robot by lazy {
        // Falls back to a default Robot when no argument was stored.
        arguments?.getParcelable("robot") ?: Robot()
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_robot_item
    }

    override fun onDestroyView() {
        super.onDestroyView()
        homeFragment?.robotItemFragments?.remove(this)
    }

    override fun onResume() {
        super.onResume()
        homeFragment?.robotItemFragment = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeFragment?.robotItemFragments?.add(this)
    }

    override fun onBindingReady(viewDataBinding: AvatarCardBinding, savedInstanceState: Bundle?) {
        // Posted so the card is measured first; before layout its measured sizes are zero.
        mViewDataBinding.cardLayout.post {
            adjustImageSize()
        }
        // Index 0 is the X offset and index 1 the Y offset. A null entry leaves that translation
        // unchanged.
        homeFragment?.ratioArray?.let {
            it[0]?.let { translateX ->
                mViewDataBinding.avatarImage.translationX = translateX.toFloat()
            }
            it[1]?.let { translateY ->
                mViewDataBinding.avatarImage.translationY = translateY.toFloat()
            }
        }
        mViewDataBinding.titleText.setText(robot.des)
        mViewDataBinding.avatarImage.setImageResource(robot.robotImage)
    }

    // Fits the image into the card at a 1125:1392 ratio, leaving dp_130 of vertical room
    private fun adjustImageSize() {
        // For example, a 1125 px wide card gives a height of 1392. If the card is 1400 px tall and
        // dp_130 is 390 px, the 1010 cap wins.
        var targetWidth = mViewDataBinding.cardLayout.measuredWidth
        var targetHeight = (targetWidth * 1392f / 1125).toInt()
        val dp130 = AppContextHolder.dimenPx(R.dimen.dp_130)
        val maxHeight = mViewDataBinding.cardLayout.measuredHeight - dp130
        if (maxHeight < targetHeight) {
            targetHeight = maxHeight
        }
        // Recomputed from the final height so the ratio survives capping: 1010 gives a width of
        // 816.
        targetWidth = (targetHeight * 1125f / 1392).toInt()
        val params = mViewDataBinding.avatarImage.layoutParams
        params.width = targetWidth
        params.height = targetHeight
        mViewDataBinding.avatarImage.layoutParams = params
    }

    override fun shouldApplyTopPadding(): Boolean {
        return false
    }
}
