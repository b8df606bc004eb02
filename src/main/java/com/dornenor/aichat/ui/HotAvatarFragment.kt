/*
 * Shows three avatar-picker tabs in a view pager with a tab indicator bar, and commits the chosen
 * avatar to the robot passed in the arguments. Child tabs read and update the shared `imageUrl`
 * through the getter and setter below. Tapping the title area, or calling `saveAvatar`, runs
 * `selectData`. For an existing robot it opens the chat; for a new one it stores the robot,
 * broadcasts the update and returns home.
 */
package com.dornenor.aichat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import app.chat.adapter.TabPagerAdapter
import app.databinding.TabPagerBinding
import app.glide.Navigator
import com.dornenor.aichat.R
import com.dornenor.aichat.data.CustomRobot
import com.dornenor.common.base.HdTitleBaseFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import qualeTia.ChatDatabaseHolder
import almeZo.onClick
import almeZo.AnalyticsLogger
import almeZo.RobotUpdateBroadcaster
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@SuppressLint("NotifyDataSetChanged")
class HotAvatarFragment : HdTitleBaseFragment<TabPagerBinding>() {

    override fun getTitle2(): String = getString(R.string.hot_avatar)

    /**
     * Read lazily on first use, so a missing "bean" argument only throws (through `!!`) when
     * `selectData` first touches it.
     */
    private val robot: CustomRobot by lazy { arguments?.getParcelable("bean")!! }

    /**
     * Default selection, used when the title is tapped before any child has called
     * `setSelectedAvatar`.
     */
    var imageUrl = "file:///android_asset/hot_avatar/hot_avatar1.webp"
    override fun getLayoutId2() = R.layout.fragment_hot_avatar

    //标题
    private val titles by lazy {
        mutableListOf<String>().apply {
            add(getString(R.string.tab_all))
            add(getString(R.string.gender_female))
            add(getString(R.string.gender_male))
        }
    }

    /**
     * Child i gets "index" = i (0, 1, 2), matching the order of `titles`. The indicator's count
     * comes from this list but its labels index `titles`, so both lists must stay the same length.
     */
    private val childFragments by lazy {
        mutableListOf<HotAvatarChildFragment>().apply {
            repeat(3) {
                this.add(HotAvatarChildFragment().apply {
                    arguments = Bundle().apply {
                        putInt("index", it)
                    }
                })
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onContentBindingReady(viewDataBinding: TabPagerBinding, savedInstanceState: Bundle?) {

        mViewDataBinding.viewPager.adapter = TabPagerAdapter(childFragmentManager, childFragments, titles)
        // With exactly three pages, a limit of 3 keeps every child alive while switching tabs.
        mViewDataBinding.viewPager.offscreenPageLimit = 3
        //顶部
        val magicIndicator = mViewDataBinding.magicIndicator
        magicIndicator.navigator =
            CommonNavigator(hostActivity).also { navigator ->
                navigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return childFragments.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return SimplePagerTitleView(context).apply {
                            minimumWidth = magicIndicator.resources.getDimensionPixelOffset(R.dimen.dp_63)
                            text = titles[index]
                            setNormalColor(Color.WHITE)
                            setSelectedColor(Color.WHITE)
                            setOnClickListener {
                                mViewDataBinding.viewPager.currentItem = index
                            }

                        }
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        // Full pill height before padding.
                        val dimensionF = magicIndicator.resources.getDimension(R.dimen.dp_33)
                        return LinePagerIndicator(context).apply {

                            val padding = UIUtil.dip2px(context, 1.0).toFloat()
                            // The line is shrunk by 1dp at top and bottom, then shifted by 1dp.
                            // For example, with 2px per dp and a dimension of 66px, the line is
                            // 62px tall with a 2px offset.
                            lineHeight = dimensionF - 2 * padding
                            roundRadius = magicIndicator.resources.getDimension(R.dimen.dp_8)
                            yOffset = padding
                            setColors(Color.parseColor("#2977EF"))
                        }
                    }
                }
            }
        // Lets page swipes move the indicator; title taps move the pager through the click
        // listener above.
        ViewPagerHelper.bind(magicIndicator, mViewDataBinding.viewPager)
        mViewDataBinding.tabTitle.onClick {
            selectData(imageUrl)
        }
    }


    // The child tabs share the chosen avatar through these.
    fun getSelectedAvatar() = imageUrl

    fun setSelectedAvatar(path: String) {
        imageUrl = path
    }

    /**
     * Commits the given path directly and leaves `imageUrl` unchanged.
     */
    fun saveAvatar(path: String) = selectData(path)

    /**
     * An id of 0 marks a robot that has not been stored yet. Only that creation path logs the
     * analytics click.
     */
    fun selectData(data: String) {
        if (robot.id == 0L) {
            AnalyticsLogger.logClickEvent("朋友", "创建朋友-热门角色-确认角色")
        }
        lifecycleScope.launch {
            // The image is set inside the coroutine, so both branches see the new value.
            robot.image = data
            if (robot.id != 0L) {//编辑
                Navigator.openChatAfterCreate(hostActivity, robot)
            } else {
                // The insert comes before the broadcast, so receivers are notified only after the
                // new robot has been handed to the DAO.
                ChatDatabaseHolder.getChatRobotDaoValue().insertRobot(robot)
                RobotUpdateBroadcaster.sendUpdateRobotBroadcast()
                Navigator.openHome(hostActivity)
            }
        }

    }
}
