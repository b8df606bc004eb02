/*
 * Shows a two-column grid of robots: robots from the chat database, followed by the repository's
 * friend robots. The list loads once the binding is ready. It reloads whenever a local updateRobot
 * broadcast reaches RobotUpdateReceiver, which calls loadData. The receiver is registered in
 * onViewCreated and unregistered in onDestroyView, and the top adapter loops only between onResume
 * and onPause.
 */
package com.dornenor.aichat.ui

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import adapter.RobotAdapter
import app.chat.adapter.DrawerAdapter
import app.chat.adapter.DrawerTopAdapter
import app.chat.adapter.MainBottomAdapter
import app.databinding.BaseRecyclerBinding
import app.glide.Navigator
import app.navigation.AppContextHolder
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import qualeTia.ChatDatabaseHolder
import com.dornenor.aichat.R
import com.dornenor.aichat.data.Robot
import com.dornenor.common.base.HdBingBaseFragment
import almeZo.AnalyticsLogger
import almeZo.RobotRepository
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.launch
import ui.decoration.EdgeSpacingDecoration

class DrawerFragment : HdBingBaseFragment<BaseRecyclerBinding>() {
    override fun shouldApplyTopPadding(): Boolean = false

    /**
     * Its looping is switched on in onResume and off in onPause.
     */
    private val viewModel by lazy {
        DrawerTopAdapter()
    }

    /**
     * Holds the robot items, and carries the click listener and spacing decoration.
     */
    private val adapterData by lazy {
        DrawerAdapter()
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_drawer
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterUpdateRobot()
    }

    override fun onPause() {
        super.onPause()
        viewModel.setLooping(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setLooping(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only broadcasts with exactly this action reach the receiver.
        val intentFilter = IntentFilter("com.dornenor.aichat.updateRobot")
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(receiver, intentFilter)
    }
    /**
     * 立即取消注册广播接收器。
     */
    private fun unregisterUpdateRobot(){
        val broadcastHelper = LocalBroadcastManager.getInstance(hostActivity)
        broadcastHelper.unregisterReceiver(receiver)
    }

    // 收到机器人更新广播时重新加载列表
    private  val receiver by lazy {
        // Lazy, so registration and unregistration use the same instance.
        RobotUpdateReceiver(this)
    }
    /**
     * Internal so RobotUpdateReceiver can call it. Each call builds a new list with the stored
     * robots (mapped by toRobot) first and friendRobots after them, so 3 stored and 2 friend
     * robots give 5 items in that order. The work runs in lifecycleScope, which cancels it when
     * the fragment is destroyed.
     */
    internal fun loadData() {
        lifecycleScope.launch {
            val list = mutableListOf<Robot>().apply {
                val data = ChatDatabaseHolder.getChatRobotDaoValue().getAllRobots()
                val map = data.map {
                    it.toRobot()
                }
                addAll(map)
                addAll(RobotRepository.friendRobots)
            }

            adapterData.setItems(list)
        }
    }

    override fun onBindingReady(
        viewDataBinding: BaseRecyclerBinding,
        savedInstanceState: Bundle?
    ) {
        // Two columns, and the same dp_15 pixel gap is passed twice to the edge decoration.
        val spanCount = 2
        val spanGap = AppContextHolder.dimenPx(R.dimen.dp_15)
        val gridLayoutManager = GridLayoutManager(hostActivity, spanCount)
        viewDataBinding.recyclerView.layoutManager = gridLayoutManager
        // The combined adapter receives the top, robot and bottom adapters in this order.
        val robotAdapter = RobotAdapter(viewModel, adapterData, MainBottomAdapter())
        viewDataBinding.recyclerView.adapter = robotAdapter

        viewDataBinding.recyclerView
            .addItemDecoration(EdgeSpacingDecoration(adapterData, spanGap, spanGap))
        // A tap opens the chat and logs the robot's name.
        adapterData.setClickListener { data, _, _ ->
            Navigator.openChat(hostActivity, data)
            AnalyticsLogger.logClickEvent("朋友", data.hdName)
        }

        // First load; later reloads come only from the update broadcast.
        loadData()
    }

    companion object
}
