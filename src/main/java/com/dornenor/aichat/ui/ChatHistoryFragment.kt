/*
 * Shows one robot's chat history as a list. refreshData loads that robot's messages from the chat
 * database in the stored sort order, keeps those with user text, and refills the shared messages
 * list that the adapter was given. The title icon flips the sort order and reloads, and tapping a
 * row opens the result screen for that message.
 */
package com.dornenor.aichat.ui

import adapter.BinderSelector
import adapter.BindingViewHolder
import adapter.ItemBinder
import adapter.LayoutProvider
import adapter.MultiTypeAdapter
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.Robot
import app.databinding.MessageBinding
import app.databinding.RecyclerViewBinding
import qualeTia.ChatDatabaseHolder
import app.glide.Navigator
import kotlinx.coroutines.launch
import almeZo.ProfileStore
import databinding.TitleBarBinding
import almeZo.onClick
import almeZo.setVisible

class ChatHistoryFragment : HdBlackTitleFragment<RecyclerViewBinding>() {

    /**
     * Read from the "robot" argument, with a default Robot() when none was passed; its id scopes
     * the database query.
     */
    private val robot: Robot by lazy {
        arguments?.getParcelable("robot") ?: Robot()
    }

    /**
     * The adapter is given this one instance, so refreshData clears and refills it in place.
     */
    private val messages: ObservableArrayList<ChatMessage> by lazy {
        ObservableArrayList()
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_chat_history
    }

    override fun onTitleBindingReady(mTitleViewBing: TitleBarBinding) {
        mTitleViewBing.btnRight.setVisible(false)
        mTitleViewBing.btnRightIcon.setVisible(true)
        mTitleViewBing.btnRightIcon.setImageResource(R.mipmap.icon_copy)

        // Toggles the sort order between 1 and 2, then reloads the list
        mTitleViewBing.btnRightIcon.onClick {
            // Any value other than 1 becomes 1: 1 goes to 2, while 2 or an unset 0 go to 1.
            if (ProfileStore.chatSortBy == 1) {
                ProfileStore.chatSortBy = 2
            } else {
                ProfileStore.chatSortBy = 1
            }
            refreshData()
        }
    }

    override fun getTitle2(): String {
        return getString(R.string.history)
    }

    override fun onContentBindingReady(viewDataBinding: RecyclerViewBinding, savedInstanceState: Bundle?) {
        val adapter = ItemBinder<MessageBinding>(R.layout.adapter_chat_history).onItemClick(::onItemClick)
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        // Both lambdas ignore their arguments, so every row gets the same layout and binder.
        MultiTypeAdapter(messages, 2).register(LayoutProvider { _, _ -> R.layout.adapter_chat_history })
            .register(BinderSelector { _, _ -> adapter }).attachTo(viewDataBinding.recyclerView)

        refreshData()
    }

    private fun refreshData() {
        // Launched in lifecycleScope, so the load is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val temps = ChatDatabaseHolder.get().getMessagesByRange(
                robot.id,
                ProfileStore.chatSortBy
            )
            // TextUtils.isEmpty is true for null and for "", so both kinds of entry are dropped.
            val list = temps!!.filter {
                !TextUtils.isEmpty(it.descFromUser)
            }
            messages.clear()
            messages.addAll(list)
        }
    }

    private fun onItemClick(holder: BindingViewHolder<MessageBinding>) {
        // getOrNull makes a stale or -1 (NO_POSITION) position a no-op instead of a crash.
        val item = messages.getOrNull(holder.adapterPosition)
        item?.let {
            Navigator.openExploreResult(hostActivity, item.id, robot)
        }
    }
}
