/*
 * Shows the main pages in a view pager driven by a row of tab views, choosing the page from an int
 * extra at creation and on every new intent. The tab views and the pager share one index: a click
 * on tab i selects page i, and selectTab keeps the selected flag on that tab alone. The pager
 * builds each page's fragment from its index through the TAB constants, so the order of the tab
 * list and those constants must stay aligned.
 */
package com.dornenor.aichat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import almeZo.RobotRepository
import app.databinding.MainTabsBinding2
import com.dornenor.aichat.ui.ChatFragment
import com.dornenor.aichat.ui.DrawerFragment
import com.dornenor.aichat.ui.ExpertFragment
import com.dornenor.aichat.ui.ExploreFragment
import com.dornenor.aichat.ui.HomeFragment
import com.dornenor.aichat.ui.ProfileFragment
import com.dornenor.common.base.HdBaseActivity

/**
 * The main screen: six pages under a bottom bar. The tab to show comes as the int extra [KEY_TAB],
 * at start and with each new intent; without it the robot home page shows.
 */
class MainActivity : HdBaseActivity() {

    private lateinit var binding: MainTabsBinding2
    private lateinit var tabs: List<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Bottom-bar order: btn_chat, btn_friend, btn_home_robot, btn_expert, btn_profile, btn_explore.
        tabs = listOf(binding.tabHome, binding.tabArt, binding.tabMine, binding.tabChat, binding.tabDiscover,
            findViewById<View>(R.id.btn_explore)!!)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page resumed, so a page's
        // onResume runs only when it becomes the current one.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size

            // Index 4 has no constant and falls to else, giving the profile page; getCount is 6,
            // so every index from 0 to 5 resolves to a fragment.
            override fun getItem(position: Int): Fragment = when (position) {
                TAB_CHAT -> ChatFragment().apply {
                    // Only the chat page gets arguments: the flag isHome set to true, and
                    // RobotRepository.translateHomeRobot as its robot.
                    arguments = bundleOf("isHome" to true, "robot" to RobotRepository.translateHomeRobot)
                }
                TAB_FRIEND -> DrawerFragment()
                TAB_HOME -> HomeFragment()
                TAB_EXPERT -> ExpertFragment()
                TAB_EXPLORE -> ExploreFragment()
                else -> ProfileFragment()
            }
        }
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        selectTab(intent.getIntExtra(KEY_TAB, TAB_HOME))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A new intent without the extra leaves the current page as it is.
        if (intent.hasExtra(KEY_TAB)) selectTab(intent.getIntExtra(KEY_TAB, TAB_HOME))
    }

    private fun selectTab(index: Int) {
        // Passing false switches pages without the scroll animation.
        binding.viewPager.setCurrentItem(index, false)
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    companion object {
        const val KEY_TAB = "tab"
        const val TAB_CHAT = 0
        const val TAB_FRIEND = 1
        const val TAB_HOME = 2
        const val TAB_EXPERT = 3
        const val TAB_EXPLORE = 5
    }
}
