/*
 * Shows a chat screen for one Robot read from the fragment arguments, listing stored and local
 * messages in a RecyclerView through ChatAdapter. queryMessageList loads the robot's rows from
 * ChatDatabaseHolder and appends a time, system and opening message. sendMessage and
 * regenerateMessage check the loading flag and, for non-VIP users, the free-message count, then
 * hand a context list and the robot message being filled (streamingMessage) to ChatViewModel.chat.
 * Observers on ChatViewModel stream text into adapter.streamTextView and clear loadingState when
 * sending succeeds. mRobot must be assigned in onCreate before any lazy field that reads it, and
 * the popups need mViewDataBinding, so the adapter is first touched in onBindingReady.
 */
package com.dornenor.aichat.ui

import app.chat.adapter.ChatAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.MessageType
import com.dornenor.aichat.data.Robot
import com.dornenor.aichat.viewmodel.ChatViewModel
import com.dornenor.aichat.viewmodel.ShareViewModel
import com.dornenor.common.base.HdBingBaseFragment
import coroutine.launchSafely
import qualeTia.ChatDatabaseHolder
import app.databinding.ChatInputBindingBase
import almeZo.onClick
import almeZo.setVisible
import almeZo.ProfileStore
import almeZo.ShareHelper
import almeZo.RobotRepository
import helper.ViewModelHelper
import almeZo.ChatMessageKt
import java.util.UUID
import kotlinx.coroutines.launch
import app.dialog2.FreeMessagesDialog
import app.dialog2.MessageMenuPopup2
import app.dialog2.ChatTopMenuPopup
import app.dialog2.MessageMenuPopup
import app.glide.Navigator
import kotlinx.coroutines.coroutineScope
import app.navigation.EndSnapScroller
import app.navigation.ToastUtils
import navigation.RouteChecker

class ChatFragment : HdBingBaseFragment<ChatInputBindingBase>() {

    /**
     * Read once from the arguments and false when they are missing; it decides the attach button,
     * the tools card, and whether the tip text or the input container can show.
     */
    val isHome: Boolean by lazy { arguments?.getBoolean("isHome", false) ?: false }

    /**
     * 5 * 60 * 1000 = 300000 ms; sendMessage adds a time message once this much has passed since
     * lastMessageTime.
     */
    private val messageIntervalMillis = 5 * 60 * 1000L // 5分钟间隔

    /**
     * Assigned in onCreate from the "robot" parcelable; remainingCount, adapter and the tip text
     * all read it lazily.
     */
    lateinit var mRobot: Robot

    /**
     * Starts from the stored free total for this robot id; sendMessage and regenerateMessage
     * replace it with the result of ProfileStore.decrementFreeTimes, and its observer rewrites
     * nameText and titleText.
     */
    private val remainingCount by lazy { MutableLiveData<Int>(ProfileStore.getFreeTimesTotal(mRobot.id)) }

    /**
     * True from the moment a send or regeneration starts until send success or cancelPending sets
     * it false; it drives the send alpha, the adapter's loading state and the voice button.
     */
    private var loadingState = MutableLiveData<Boolean>()

    private val layoutManager by lazy { LinearLayoutManager(hostActivity) }

    /**
     * The same list instance is handed to the adapter and only mutated in place, so the notify
     * calls refer to what the adapter holds.
     */
    val messages: ArrayList<ChatMessage> by lazy { ArrayList() }

    val adapter by lazy {
        // Building the adapter also builds both message popups, which need
        // mViewDataBinding.overlay, so the first access must come after binding.
        ChatAdapter(lifecycleScope, messages, mRobot, messageActionPopup, itemActionPopup).apply {
            onSelectCallback = TextAndFlagConsumer(this@ChatFragment)

            onItemSizeChange = ItemIndexConsumer(this@ChatFragment)
        }
    }

    private val shareViewModel by lazy {
        ViewModelHelper.getViewModel<ShareViewModel>(this)
    }

    private val chatViewModel by lazy {
        ViewModelHelper.getViewModel<ChatViewModel>(this)
    }

    /**
     * Reset to the current time in onBindingReady, so the first send within five minutes adds no
     * extra time message.
     */
    private var lastMessageTime: Long = 0

    private val messageActionListener by lazy { MessageActionListener(this) }
    private val itemAdapterListener by lazy {
        MessageSwipeListener(
            this
        )
    }
    private val freeTimesDialog by lazy { FreeMessagesDialog(hostActivity) }
    private val exportMenuCallbacks by lazy { ExportMenuCallbacks(this) }

    private val messageActionPopup by lazy {
        MessageMenuPopup(hostActivity, mViewDataBinding.overlay, messageActionListener)
    }

    private val itemActionPopup by lazy {
        MessageMenuPopup2(hostActivity, mViewDataBinding.overlay, itemAdapterListener)
    }

    private val menuPopup by lazy { ChatTopMenuPopup(hostActivity, exportMenuCallbacks) }

    /**
     * The robot message currently being filled: a new empty one in sendMessage, or the reset
     * existing one in regenerateMessage.
     */
    private var streamingMessage: ChatMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws a NullPointerException if arguments or the "robot" entry are missing.
        mRobot = arguments?.getParcelable<Robot>("robot")!!
    }

    override fun shouldApplyTopPadding(): Boolean {
        return false
    }

    override fun hasBackInterceptor(): Boolean {
        return true
    }

    /**
     * Back finishes the whole host activity rather than popping this fragment.
     */
    override fun handleBack(): Boolean {
        hostActivity.finish()
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindingReady(viewDataBinding: ChatInputBindingBase, savedInstanceState: Bundle?) {
        // loadingState has no value yet, so only the input length decides the initial send alpha.
        updateSendButton()
        lastMessageTime = System.currentTimeMillis()
        viewDataBinding.messageList.apply {
            layoutManager = this@ChatFragment.layoutManager

            adapter = this@ChatFragment.adapter
        }
        viewDataBinding.keyboardLayout.setOnKeyBoardBlock(DelayedRefreshListener(viewDataBinding, this))
        viewDataBinding.inputContainer.onClick {
            freeTimesDialog.showAtBottom()
        }
        viewDataBinding.subtitleText.text = mRobot.getFixTitle()
        viewDataBinding.voiceButton.apply {
            setVisible(true)

            onClick {
                // The voice button opens the top menu aligned to the header; its actions arrive
                // through exportMenuCallbacks.
                menuPopup.showAlignedEnd(mViewDataBinding.headerLayout)
            }
        }
        viewDataBinding.attachButton.apply {
            // Hidden on the home screen; elsewhere it acts as back.
            setVisible(!isHome)
            onClick {
                hostActivity.onBackPressed()
            }
        }
        mRobot.loadRobotImage(mViewDataBinding.emojiIcon)

        // Needed so the ClickableSpan that buildTipsText puts in nameText receives taps.
        mViewDataBinding.nameText.movementMethod = LinkMovementMethod.getInstance()

        viewDataBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // backButton clears the input and is shown only while the input is non-empty; the
                // elvis binds before the comparison, so null counts as length 0.
                mViewDataBinding.backButton.setVisible(s?.length ?: 0 > 0)
            }
        })
        mViewDataBinding.backButton.onClick {
            viewDataBinding.inputEdit.text = null
        }

        observeViewModel(shareViewModel)
        // The single shared result is wrapped in an array and spread into the vararg.
        observeLiveData(shareViewModel.shareResult) {
            ShareHelper.shareFiles(
                hostActivity,
                *arrayOf(it)
            )
        }

        observeViewModel(chatViewModel)
        // Once sending succeeds, loading ends and streamTextView is detached, so later received
        // text reaches no view.
        observeLiveData(chatViewModel.getSendSuccess()) {
            if (it) {
                loadingState.value = false
                adapter.streamTextView = null
            }
        }
        observeLiveData(chatViewModel.getReceivedMessage()) { message ->
            if (message.appendChar == null) {
                // A null appendChar means the full content arrived: it replaces the view's text
                // and scrolls; otherwise one chunk is appended. With no streamTextView bound, the
                // update is dropped.
                adapter.streamTextView?.showContent(message.content)
                lifecycleScope.launch {
                    scrollToLatest()
                }
            } else {
                adapter.streamTextView?.appendChar2(message.appendChar)
            }
        }
        observeLiveData(loadingState) {
            updateSendButton()
            adapter.setLoading(it)
            mViewDataBinding.voiceButton.isEnabled = !it
        }
        observeLiveData(remainingCount) {
            mViewDataBinding.nameText.text = buildTipsText(it)
            mViewDataBinding.titleText.text = it.toString()
        }

        // Runs after all observers are registered, so the load and scroll happen with the list
        // already wired.
        initMessage()

        // A second watcher keeps the send alpha in step with the input length.
        viewDataBinding.inputEdit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSendButton()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // divider is the send control: blank input is ignored, and a send clears the input.
        viewDataBinding.divider.onClick {
            val input = viewDataBinding.inputEdit.text?.toString().orEmpty()
            if (input.isNotEmpty()) {
                sendMessage(input, true)
            }
        }
        // 首页、今日未关闭且非VIP时显示卡片
        viewDataBinding.toolsLayout.setVisible(
            !(!isHome ||
                    ProfileStore.isCardClosedToday() ||
                    RobotRepository.isVip2())
        )

        // On home, sendButton hides the tools card and bottomBar opens the cashier with the source
        // "Chat Card".
        if (isHome) {
            mViewDataBinding.sendButton.onClick {
                viewDataBinding.toolsLayout.setVisible(false)
            }
            mViewDataBinding.bottomBar.onClick {
                Navigator.openCashier(hostActivity, "Chat Card")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initMessage() {
        lifecycleScope.launchSafely {
            queryMessageList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both views need a non-VIP user with a count above 0; nameText shows only off home and
        // inputContainer only on home, so at most one appears. Example: non-VIP, 3 left, on home
        // shows inputContainer only.
        mViewDataBinding.nameText.setVisible(!RobotRepository.isVip2() && remainingCount.value ?: 0 > 0 && !isHome)
        mViewDataBinding.inputContainer.setVisible(!RobotRepository.isVip2() && remainingCount.value ?: 0 > 0 && isHome)
        if (!RobotRepository.isVip2()) {
            // For non-VIP users the texts are rebuilt from the current count; VIP users keep what
            // the observer last set.
            mViewDataBinding.nameText.text = buildTipsText(remainingCount.value ?: 0)
            mViewDataBinding.titleText.text = (remainingCount.value ?: 0).toString()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends loading and runs SaveMessageCoroutine through cancelPending.
        cancelPending()
    }

    /**
     * 构建带有点击事件和样式的提示文本
     *
     * @param times 剩余次数
     * @return 构建好的可点击文本
     */
    fun buildTipsText(times: Int): CharSequence {
        // The result is the left-count text, three spaces, then the pro text; all three spans
        // cover only the pro text. Example: a 10-character left text gives start 13.
        val leftText = getString(R.string.chat_left_message, times.toString())
        val proText = getString(R.string.chat_get_pro)
        val builder = SpannableStringBuilder()

        // 添加普通文本
        builder.append(leftText)
        builder.append("   ")

        // 添加可点击文本
        val start = builder.length
        builder.append(proText)
        val end = builder.length
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping the pro text opens the cashier with the robot's hdName as the source.
                Navigator.openCashier(hostActivity, mRobot.hdName)
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 添加蓝色字体效果
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#179EFF")),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    /**
     * 加载消息列表
     */
    @SuppressLint("NotifyDataSetChanged")
    suspend fun queryMessageList() {
        coroutineScope {
            // The !! throws if the DAO returns null; the check for robot messages runs before the
            // local opening message is appended, so that message never counts.
            val latestMessages = ChatDatabaseHolder.instance.getChatMessageDao().getLatestMessages(mRobot.id)!!.toMutableList()
            adapter.setHasRobotMessage(latestMessages.any {
                it.role == MessageType.Robot.content
            }) // 是否有是机器人的消息

            // 追加3条消息：时间戳消息、系统消息和开场白消息
            latestMessages.addAll(
                listOf(
                    ChatMessage.createTimeMessage(),
                    ChatMessage.createSystemMessage(mRobot.getFixSystem()),
                    ChatMessage.createLocalRobotMessage(mRobot.getFixFirstContent())
                )
            )
            // The list is cleared and refilled in place, followed by a full refresh rather than a
            // diff.
            messages.clear()
            messages.addAll(latestMessages)

            // 刷新适配器
            adapter.notifyDataSetChanged()
            scrollToLatest()
        }
    }

    /**
     * 滚动到指定位置，未指定时滚动到最新位置
     */
    fun scrollToLatest(scrollTo: Int? = null) {
        // The default target is itemCount, one past the last index; smoothScrollToPosition rejects
        // only negative positions.
        smoothScrollToPosition(scrollTo ?: adapter.itemCount)
    }

    fun sendMessage(message: String, clearInput: Boolean) {
        // While a reply is loading, a toast is shown and nothing is added or sent.
        if (loadingState.value == true) {
            ToastUtils.showToast(R.string.please_wait)
            return
        }

        RouteChecker.checkLogin(hostActivity)

        // Non-VIP users with a count above 0 spend one message; at 0 the cashier opens and the
        // send stops before any message is added.
        if (!RobotRepository.isVip2()) {
            if (remainingCount.value ?: 0 > 0) {
                remainingCount.value =
                    ProfileStore.decrementFreeTimes(
                        mRobot.id,
                        remainingCount.value
                    )
            } else {
                Navigator.openCashier(hostActivity, mRobot.hdName)
                return
            }
        }

        // 如果时间间隔超过设定值，添加一条时间戳消息
        val tempMessages = mutableListOf<ChatMessage>()
        // Example: a last send 301 s ago exceeds 300000 ms, so a time message leads the batch and
        // the clock resets.
        if (System.currentTimeMillis() - lastMessageTime >= messageIntervalMillis) {
            val timeMessage = ChatMessage.createTimeMessage()
            val timeMsg = ChatMessageKt.ensureMessage(timeMessage)
            tempMessages.add(timeMsg)
            lastMessageTime = System.currentTimeMillis()
        }
        val userMessage = ChatMessage.createUserMessage(message)
        val userMsg = ChatMessageKt.ensureMessage(userMessage)
        tempMessages.add(userMsg)

        val robotMessage = ChatMessage.createEmptyRobotMessage()
        val robotMsg = ChatMessageKt.ensureMessage(robotMessage)
        streamingMessage = robotMsg
        // The batch ends with the empty robot message that the streamed reply will fill.
        tempMessages.add(streamingMessage!!)

        // Example: 5 existing items and a 3-message batch notify positions 5 to 7.
        val insertStart = messages.size
        messages.addAll(tempMessages)
        adapter.notifyItemRangeChanged(insertStart, tempMessages.size)
        adapter.notifyItemRangeInserted(insertStart, tempMessages.size)
        // Posted so the scroll runs after the RecyclerView has taken the new items.
        mViewDataBinding.messageList.post {
            scrollToLatest()
        }

        loadingState.value = true

        if (clearInput) {
            mViewDataBinding.inputEdit.setText("")
        }

        // The whole list is sent as a snapshot, including the local time and system messages and
        // the empty robot message.
        chatViewModel.chat(messages.toList(), streamingMessage!!)
    }

    fun shareMessage(position: Int, replace: Int) {
        lifecycleScope.launchSafely {
            coroutineScope {
                // The position and replace arguments are passed unchanged to
                // ShareMessageCoroutine.
                ShareMessageCoroutine(this@ChatFragment, position, replace, this).invoke()
            }
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_chat
    }

    /**
     * 更新发送按钮的可用状态
     */
    fun updateSendButton() {
        // 输入框有内容且不在加载中时发送按钮完全不透明
        val isEnabled =
            mViewDataBinding.inputEdit.text?.length ?: 0 > 0 && loadingState.value != true
        // Only the alpha changes; clicks still reach the send handler, which skips empty input,
        // and sendMessage checks loading state itself.
        mViewDataBinding.divider.alpha = if (isEnabled) 1f else 0.4f
    }

    fun clearHistory() {
        lifecycleScope.launchSafely {
            coroutineScope {
                // Stored rows for this robot are deleted, then the reload leaves only the three
                // local messages.
                ChatDatabaseHolder.instance.getChatMessageDao().deleteMessagesByRobotId(mRobot.id)
                queryMessageList()
            }
        }
    }

    fun cancelPending(complete: (() -> Unit)? = null) {
        lifecycleScope.launchSafely {
            // Loading is cleared before saving, and the optional callback is passed to
            // SaveMessageCoroutine.
            loadingState.value = false
            SaveMessageCoroutine(complete, this@ChatFragment).invoke(this)
        }
    }

    /**
     * 重新生成回复
     *
     * @param originMessage 用户消息
     * @param replaceMessage 要重新生成的机器人消息
     */
    fun regenerateMessage(
        originMessage: ChatMessage, replaceMessage: ChatMessage
    ) {
        // Uses the same loading and free-count gate as sendMessage.
        if (loadingState.value == true) {
            ToastUtils.showToast(R.string.please_wait)
            return
        }

        if (!RobotRepository.isVip2()) {
            if (remainingCount.value ?: 0 > 0) {
                remainingCount.value =
                    ProfileStore.decrementFreeTimes(
                        mRobot.id,
                        remainingCount.value
                    )
            } else {
                Navigator.openCashier(hostActivity, mRobot.hdName)
                return
            }
        }

        // 拷贝
        val newId = UUID.randomUUID().toString()
        // The copy keeps the old reply under id 0 with a fresh uuid and isReplace set; the
        // original object is reset below and reused as the streaming target.
        val oldMessage = replaceMessage.copy(id = 0L, isReplace = true, uuid = newId)

        // 设置当前消息为loading状态
        replaceMessage.apply {
            loading = true
            content = ""
            replace = false
            collect = false
        }

        streamingMessage = replaceMessage

        // Both the preserved copy and the reset message go to the view model.
        chatViewModel.saveMessage(oldMessage, streamingMessage!!)

        val tempMessages = ArrayList<ChatMessage>()
        // The regeneration context holds only the system text from the mRobot.system resource and
        // the original user message, not the full history.
        tempMessages.add(ChatMessage.createSystemMessage(getString(mRobot.system)))
        tempMessages.add(originMessage)

        loadingState.value = true

        chatViewModel.chat(tempMessages, streamingMessage!!)
    }

    /**
     * Negative positions are ignored; otherwise EndSnapScroller drives the smooth scroll on the
     * shared layoutManager.
     */
    fun smoothScrollToPosition(position: Int) {
        if (position >= 0) {
            val scroller = EndSnapScroller(activity)
            scroller.targetPosition = position
            layoutManager.startSmoothScroll(scroller)
        }
    }

    fun sendText(text: String, clearInput: Boolean) = sendMessage(text, clearInput)

    /**
     * Passes the index straight to scrollToLatest, so the default itemCount target is not used.
     */
    fun scrollAfterInsert(index: Int) = scrollToLatest(index)

    /**
     * Lets helper classes built with this fragment reach its members; swapMessages forwards to
     * shareMessage and resendMessage to regenerateMessage.
     */
    companion object {
        fun getMessages(fragment: ChatFragment) = fragment.messages
        fun getRobot(fragment: ChatFragment) = fragment.mRobot
        fun setRobot(fragment: ChatFragment, robot: Robot) { fragment.mRobot = robot }
        fun getAdapter(fragment: ChatFragment) = fragment.adapter
        fun getShareViewModel(fragment: ChatFragment) = fragment.shareViewModel
        fun swapMessages(fragment: ChatFragment, start: Int, end: Int) = fragment.shareMessage(start, end)
        fun resendMessage(fragment: ChatFragment, userMessage: ChatMessage, robotMessage: ChatMessage) =
            fragment.regenerateMessage(userMessage, robotMessage)
        fun clearHistoryStatic(fragment: ChatFragment) = fragment.clearHistory()
        suspend fun loadMessagesSuspend(fragment: ChatFragment) = fragment.queryMessageList()
    }
}
