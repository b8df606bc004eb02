/*
 * Shows one saved chat exchange, loaded from the local database by the "messageId" argument and
 * rebuilt as a three-row list: a time row, the user prompt and the stored reply. Once the content
 * binding is ready, the list is laid out and filled. The title bar's right icon toggles the stored
 * isCollect flag of row 2 and writes that message back. A nested listener takes actions from the
 * popup menu the adapter uses: it either shares an image of rows 0 to 2 or copies one row's text
 * to the clipboard. The lazy members build on each other, since the adapter needs the view model
 * and the popup, and the popup needs the binding.
 */
package com.dornenor.aichat.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.adapter.collect.ChatAdapter
import databinding.TitleBarBinding
import qualeTia.ChatDatabaseHolder
import app.databinding.RecyclerSpaceBinding
import app.dialog2.MenuSelectionListener
import app.dialog2.MessageMenuPopup2
import app.network.ClipboardHelper
import kotlinx.coroutines.launch
import app.navigation.AppContextHolder
import app.navigation.ToastUtils
import app.exception.ApiException
import api.runRequest
import almeZo.AppStorage
import almeZo.RecyclerViewBitmapUtils
import almeZo.RobotRepository
import almeZo.ShareHelper
import almeZo.onClick
import almeZo.setVisible
import coroutine.runOnIo
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.viewmodel.ArtChatViewModel

class CollectDetailFragment :
    HdBlackTitleFragment<RecyclerSpaceBinding>() {

    /**
     * A missing bundle or key gives 0, and that id goes to the database lookup unchanged.
     */
    private val messageId: Long by lazy { arguments?.getLong("messageId") ?: 0 }
    private val itemListener by lazy {
        ItemActionListener(this)
    }

    /**
     * Lazy so mViewDataBinding exists before the popup anchors to viewTest; the adapter takes it as
     * its item menu.
     */
    private val screenshotHelper by lazy {
        MessageMenuPopup2(hostActivity, mViewDataBinding.spacer, itemListener)
    }

    private val viewModel: ArtChatViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[ArtChatViewModel::class.java]
    }
    private val adapter: ChatAdapter by lazy {
        ChatAdapter(
            screenshotHelper,
            hostActivity,
            viewModel,
        )
    }

    override fun getTitle2(): String {
        return getString(R.string.saved_detail)
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_chat_history_detail
    }

    /**
     * The adapter is attached before loadData, which fills it later from a coroutine.
     */
    override fun onContentBindingReady(binding: RecyclerSpaceBinding, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerView.adapter = adapter
        observeViewModel(viewModel)
        loadData()

    }

    override fun onTitleBindingReady(titleBinding: TitleBarBinding) {
        titleBinding.btnRightIcon.setVisible(true)
        titleBinding.btnRightIcon.setImageResource(R.drawable.icon_state_collect)
        titleBinding.btnRightIcon.isSelected = true
        titleBinding.btnRightIcon.onClick {
            // Index 2 is the stored reply row that loadData places third. If getMessage gives
            // null, nothing is written, yet the icon below still flips.
            adapter.getMessage(2)?.let {
                updateCollect(it)
            }
            titleBinding.btnRightIcon.isSelected = !titleBinding.btnRightIcon.isSelected
        }
    }

    private fun loadData() {
        lifecycleScope.launch {
            runRequest {
                // The !! makes a missing row throw inside the runRequest block, so no rows are
                // set.
                val message = ChatDatabaseHolder.instance.getChatMessageDao()
                    .getMessageById(messageId)!!
                // The icon follows the stored flag, replacing the selected state set in
                // onTitleBindingReady.
                mTitleViewBing.btnRightIcon.isSelected = message.isCollect
                val firstMessage = ChatMessage.createTimeMessage(message.createTime)
                val userMessage = ChatMessage.createUserMessage(message.userMessage)
                val sysMessage = message
                val robot = RobotRepository.findRobotById(message.robotId)
                // The list is replaced; only a text reply is editable (gets the message menu), an art
                // result is not.
                adapter.setData(
                    listOf(firstMessage, userMessage, sysMessage),
                    robot,
                    !message.isArtType
                )
            }

        }
    }

    private fun shareMessage() {
        lifecycleScope.launch {
            runRequest {
                // Rows 0 to 2 are the whole exchange. A null bitmap becomes an ApiException, so
                // onError shows the same failure toast.
                val bitmap = RecyclerViewBitmapUtils.getBitmap(
                    mViewDataBinding.recyclerView,
                    0,
                    2
                ) ?: throw ApiException(AppContextHolder.getString(R.string.save_bitmap_fail))
                // Only the file save runs on the IO dispatcher; sharing then runs back in the
                // launching scope.
                val path = runOnIo {
                    // 保存文件
                    AppStorage.instance.saveBitmap(bitmap, null)
                }
                //分享
                ShareHelper.shareFiles(hostActivity, path)
            }.onError {
                ToastUtils.showToast(R.string.save_bitmap_fail)
            }
        }
    }
    private fun updateCollect(messageResponse:  ChatMessage){
        lifecycleScope.launch {
            // The flag is flipped on the same object the adapter holds, and insertMessage writes
            // the whole message back. A toast appears only when saving, not on removal.
            messageResponse.isCollect = !messageResponse.isCollect
            ChatDatabaseHolder.instance.getChatMessageDao().insertMessage(messageResponse)
            if(messageResponse.isCollect) {
                ToastUtils.showToast(R.string.saved_success)
            }
        }
    }

    /**
     * 列表项菜单监听器（分享/复制）
     */
    private class ItemActionListener(
        private val fragment: CollectDetailFragment
    ): MenuSelectionListener {

        /**
         * The position is ignored because sharing always captures the full three-row list.
         */
        override fun onFirstAction(position: Int) {
            fragment.shareMessage()
        }
        override fun onSecondAction(position: Int) {
            // A row with null content copies nothing.
            fragment.adapter.getMessage(position)?.content?.let {
                ClipboardHelper.copyText(fragment.hostActivity,it)
            }
        }

    }
}
