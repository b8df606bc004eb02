/*
 * Drives a guided image-generation chat for one robot, where free text or a chain of picks (style,
 * model, source image, output size, output count) each append an echo and a new robot prompt to
 * the shared messages list. Each step stores that prompt in currentMessage, posts a scroll to the
 * bottom and, in most cases, hands the prompt and its list index to ArtChatViewModel. Most steps
 * first insert a time message when five minutes have passed since lastMessageTime. Choices
 * gathered along the way wait in paramExtra, pendingInput and imageUrl until saveItemParams
 * bundles them into the final result message. History is loaded once the binding is ready, saved
 * on every pause, and can be cleared or reloaded.
 */
package com.dornenor.aichat.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aichat.adapter.ChatActionListener
import aichat.adapter.ChatListAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ArtCategory
import com.dornenor.aichat.data.ArtItemParams
import com.dornenor.aichat.data.ArtParamExtra
import com.dornenor.aichat.data.ArtParams
import com.dornenor.aichat.data.ArtTemplate
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.MessageType
import com.dornenor.aichat.data.Robot
import com.dornenor.aichat.data.RobotType
import com.dornenor.aichat.viewmodel.ArtChatViewModel
import com.dornenor.aichat.viewmodel.ShareViewModel
import com.dornenor.aichat.view.SpringSwitchButton
import com.dornenor.common.base.HdBingBaseFragment
import app.databinding.ChatInputBinding
import qualeTia.ChatDatabaseHolder
import app.chat.adapter.BottomSpaceDecoration
import almeZo.onClick
import almeZo.setVisible
import app.navigation.EndSnapScroller
import navigation.RouteChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialog2.ChatTopMenuPopup
import app.dialog2.ImageUserPopup
import app.glide.Navigator
import kotlinx.coroutines.coroutineScope
import utils.GlideEngine
import almeZo.ProfileStore
import almeZo.RobotRepository
import almeZo.ShareHelper
import almeZo.ChatMessageKt

/**
 * Passes itself into ChatListAdapter and ChatFragmentCallbacks, so the overrides below are reached
 * from those collaborators as well as from the fragment's own views.
 */
class ArtChatFragment : HdBingBaseFragment<ChatInputBinding>(), ChatActionListener {

    companion object

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(hostActivity)
    }

    private val menuController: ImageUserPopup by lazy {
        ImageUserPopup(hostActivity, mViewDataBinding.viewTest, ImageDeleteListener(this))
    }

    private val scrollHelper: ChatFragmentCallbacks by lazy {
        ChatFragmentCallbacks(this)
    }

    private val menuPopup: ChatTopMenuPopup by lazy {
        ChatTopMenuPopup(hostActivity, scrollHelper)
    }

    /**
     * Backs every chat row. Each call to chatViewModel.sendMessage passes messages.size - 1, which
     * is the index of the prompt that was just appended.
     */
    val messages: ObservableArrayList<ChatMessage> by lazy { ObservableArrayList<ChatMessage>() }

    /**
     * Stays null until onTemplateChanged takes it from the chosen template. The size and count
     * steps write into it through safe calls, so values chosen before a template exists are
     * dropped.
     */
    private var paramExtra: ArtParamExtra? = null

    private val chatViewModel: ArtChatViewModel by lazy {
        ViewModelProvider(this, ArtChatViewModelFactory()).get(ArtChatViewModel::class.java)
    }

    /**
     * Path of the picked source image. It is held from sendImageMessage until saveItemParams
     * copies it into the result message and resets it to null, so a later run does not reuse it.
     */
    var imageUrl: String? = null

    private var currentMessage: ChatMessage? = null

    /**
     * Set to the current time in onBindingReady, so no extra time message appears during the first
     * five minutes after opening.
     */
    private var lastMessageTime: Long = 0

    var adapter: RecyclerView.Adapter<*>? = null

    /**
     * 5 × 60 × 1000 = 300,000 ms. If the last stamp was at time t, a step at t + 299,999 adds no
     * time message, while a step at t + 300,000 adds one and resets the clock.
     */
    private val messageGapMillis: Long = 5 * 60 * 1000L

    /**
     * Last prompt text accepted by sendMessage. It is later reused as the result's userMessage and
     * as paramExtra's userKeyword.
     */
    private var pendingInput: String = ""

    /**
     * Read from the "robot" argument. A default Robot is used when the argument is absent.
     */
    private val robot: Robot by lazy {
        arguments?.getParcelable("robot") ?: Robot()
    }

    /**
     * Becomes false once loaded history contains an ArtResult or ArtResultPro message. It is
     * exposed through isBusy and setBusy.
     */
    private var isFreshSession: Boolean = true

    /**
     * Opens the gallery for exactly one image, with no camera tile, and returns as soon as the
     * image is tapped.
     */
    fun pickImage(onPicked: (String) -> Unit) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setImageEngine(GlideEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: java.util.ArrayList<LocalMedia>?) {
                    val chosen = list?.firstOrNull()
                    val path = chosen?.realPath
                    // TextUtils.isEmpty is true for both null and "", so the path!! below only
                    // runs on a non-empty path. A missing path takes the same fallback as a
                    // cancel.
                    if (TextUtils.isEmpty(path)) {
                        showNoImageReply()
                    } else {
                        // The picked path and onPicked are handed to UploadImageCoroutine, which
                        // runs in the fragment's lifecycle scope.
                        lifecycleScope.launch { UploadImageCoroutine(this@ArtChatFragment, onPicked, path!!)(this) }
                    }
                }

                override fun onCancel() {
                    showNoImageReply()
                }
            })
    }

    /**
     * When storage access is refused, the flow still moves on to the size prompt through
     * showNoImageReply.
     */
    override fun onStoragePermission(granted: Boolean) {
        if (granted) {
            pickImage { sendImageMessage(it) }
        } else {
            showNoImageReply()
        }
    }

    /**
     * Records the template's extra parameters, echoes the choice, and then branches on robot type.
     */
    override fun onTemplateChanged(model: ArtTemplate) {
        paramExtra = model.artParamExtra
        if (System.currentTimeMillis() - lastMessageTime >= messageGapMillis) {
            messages.add(ChatMessage.createTimeMessage())
            lastMessageTime = System.currentTimeMillis()
        }
        messages.add(ChatMessage.createArtRobotMessage(MessageType.ArtUserSelectModel).apply {
            userArtTemplate = model
        })
        // Text-to-image robots need no source image, so they go straight to the output-size
        // prompt. Other robot types are asked for an image first.
        if (robot.type == RobotType.RobotText2Image) {
            currentMessage = ChatMessage.createArtRobotMessage(MessageType.ArtSelectOutputSize).apply {
                artParams = ArtParams.createArtSizeParams()
            }
        } else {
            currentMessage = ChatMessage.createArtRobotMessage(MessageType.ArtSelectImage)
        }
        messages.add(currentMessage)
        mViewDataBinding.recyclerView.post { scrollToBottom() }
        chatViewModel.sendMessage(currentMessage!!, messages.size - 1, robot.type)
    }

    private fun initMessage() {
        lifecycleScope.launch { queryMessageList() }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindingReady(viewDataBinding: ChatInputBinding, bundle: Bundle?) {
        mViewDataBinding.scrollImage.setImageResource(robot.robotImage)
        viewDataBinding.modeSwitch.setup()
        lastMessageTime = System.currentTimeMillis()
        viewDataBinding.recyclerView.layoutManager = layoutManager
        // This is the first access to chatAdapter, so the lazy adapter is built here, after
        // mViewDataBinding exists.
        adapter = chatAdapter.adapter
        mViewDataBinding.recyclerView.addItemDecoration(
            BottomSpaceDecoration(resources.getDimensionPixelOffset(R.dimen.dp_75))
        )
        // Keyboard show and hide events go to KeyboardBlockListener, which receives the binding
        // and this fragment.
        viewDataBinding.keyboardLayout.setOnKeyBoardBlock(KeyboardBlockListener(viewDataBinding, this))
        // The first watcher only toggles the clear button. The second watcher recomputes the send
        // controls on every edit.
        viewDataBinding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                mViewDataBinding.btnClear.setVisible((editable?.length ?: 0) > 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewDataBinding.btnClear.onClick { viewDataBinding.etMessage.setText("") }
        viewDataBinding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                refreshSendState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Tapping the input bar sends the current text and clears the field. Option -1 is passed.
        viewDataBinding.inputBar.onClick {
            val text = viewDataBinding.etMessage.text?.toString() ?: ""
            sendMessage(text, true, -1)
        }
        // The right side of the mode switch is allowed only for VIP2 users. For anyone else the
        // block opens the cashier with a prefixed robot name and returns false, so the switch does
        // not move.
        viewDataBinding.modeSwitch.setClickRightBlock {
            if (RobotRepository.isVip2()) {
                true
            } else {
                Navigator.openCashier(hostActivity, "绘画Pro-" + robot.hdName)
                false
            }
        }
        viewDataBinding.titleText.text = fixTitle()
        viewDataBinding.micButton.onClick { menuPopup.showAlignedEnd(mViewDataBinding.viewTitle) }
        viewDataBinding.backButton.onClick { hostActivity.onBackPressed() }
        observeViewModel(chatViewModel)
        // Reacts to the loading flag. The mode switch is fully opaque and the top-menu button is
        // enabled only while the flag is true.
        observeLiveData(chatViewModel.loading) {
            refreshSendState()
            mViewDataBinding.modeSwitch.alpha = if (it) 1.0f else 0.6f
            mViewDataBinding.micButton.isEnabled = it
        }
        // The emitted value is used as an adapter position: that row is rebound and then scrolled
        // into view.
        observeLiveData(chatViewModel.errorCode) {
            adapter?.notifyItemChanged(it)
            mViewDataBinding.recyclerView.post { scrollToPosition(it) }
        }
        observeViewModel(shareViewModel)
        observeLiveData(shareViewModel.shareResult) {
            ShareHelper.shareFiles(hostActivity, it)
        }
        initMessage()
    }

    /**
     * Empty text is ignored. Non-VIP2 users spend one free use per send; once none remain, the
     * cashier opens and nothing is appended.
     */
    override fun sendMessage(message: String, clearInput: Boolean, option: Int) {
        if (TextUtils.isEmpty(message)) return
        RouteChecker.checkLogin(hostActivity)
        val repository = RobotRepository
        if (!repository.isVip2()) {
            val store = ProfileStore
            if (store.getFreeTimesTotal(robot.id) > 0) {
                store.decrementFreeTimes(robot.id)
            } else {
                Navigator.openCashier(hostActivity, robot.hdName)
                return
            }
        }
        pendingInput = message
        if (System.currentTimeMillis() - lastMessageTime >= messageGapMillis) {
            messages.add(ChatMessageKt.ensureMessage(ChatMessage.createTimeMessage()))
            lastMessageTime = System.currentTimeMillis()
        }
        messages.add(ChatMessageKt.ensureMessage(ChatMessage.createUserMessage(message)))
        // With the left mode selected, a result message carrying the prompt is requested directly.
        // Otherwise the style-selection step starts, and the later picks lead to saveItemParams.
        currentMessage = if (mViewDataBinding.modeSwitch.isLeftSelected()) {
            ChatMessageKt.ensureMessage(ChatMessage.createArtRobotMessage(MessageType.ArtResult).apply {
                robotId = robot.id
                content = message
                userMessage = pendingInput
            })
        } else {
            ChatMessage.createArtRobotMessage(MessageType.ArtSelectStyle)
        }
        messages.add(currentMessage)
        mViewDataBinding.recyclerView.post { scrollToBottom() }
        if (clearInput) {
            mViewDataBinding.etMessage.setText("")
        }
        chatViewModel.sendMessage(currentMessage!!, messages.size - 1, robot.type, option)
    }

    /**
     * Passes the adapter's item count as the target position. With no adapter this is 0.
     */
    fun scrollToBottom() {
        scrollToPosition(adapter?.itemCount ?: 0)
    }

    /**
     * Shows stored history for this robot, followed by a fresh time message and the robot's
     * greeting.
     */
    suspend fun queryMessageList() {
        coroutineScope {
            // The !! throws if the DAO returns null instead of a list.
            val list = ChatDatabaseHolder.instance.getChatMessageDao().getLatestMessages(robot.id)!!.toMutableList()
            val hasContent = list.any {
                it.role == MessageType.ArtResultPro.content || it.role == MessageType.ArtResult.content
            }
            // Only the ArtResultPro and ArtResult roles count as prior content. Stored prompts or
            // greetings alone leave the session marked fresh.
            isFreshSession = !hasContent
            list.addAll(listOf(
                ChatMessage.createTimeMessage(),
                ChatMessage.createLocalRobotMessage(getString(robot.firstContent))
            ))
            // Clears the update flag on loaded rows before they are shown.
            list.forEach { it.update = false }
            messages.addAll(list)
            delay(1L)
            scrollToBottom()
        }
    }

    /**
     * Negative positions such as -1 are ignored, so no scroll starts.
     */
    private fun scrollToPosition(position: Int) {
        if (position >= 0) {
            layoutManager.startSmoothScroll(EndSnapScroller(activity).apply {
                targetPosition = position
            })
        }
    }

    override fun handleBack(): Boolean {
        hostActivity.finish()
        return true
    }

    /**
     * Stores the chosen picture size and asks for the output count. Unlike the other steps, it
     * does not call chatViewModel.sendMessage.
     */
    override fun applyItemParams(artItemParams: ArtItemParams) {
        paramExtra?.pictureSize = artItemParams.value
        if (System.currentTimeMillis() - lastMessageTime >= messageGapMillis) {
            messages.add(ChatMessage.createTimeMessage())
            lastMessageTime = System.currentTimeMillis()
        }
        messages.add(ChatMessage.createArtRobotMessage(MessageType.ArtNormalInput).apply {
            content = artItemParams.disPlayName
        })
        currentMessage = ChatMessage.createArtRobotMessage(MessageType.ArtSelectOutputNum).apply {
            artParams = ArtParams.createArtNumParams()
        }
        messages.add(currentMessage)
        mViewDataBinding.recyclerView.post { scrollToBottom() }
    }

    override fun hasBackInterceptor(): Boolean = true

    override fun shouldApplyTopPadding(): Boolean = false

    /**
     * The input bar is fully opaque only when the text is non-empty and loading is true. The text
     * field and the switch's right side follow the loading flag alone, and the adapter's anchor
     * view is selected when that flag is not true.
     */
    private fun refreshSendState() {
        val enabled = (mViewDataBinding.etMessage.text?.length ?: 0) > 0 && chatViewModel.loading.value == true
        mViewDataBinding.inputBar.alpha = if (enabled) 1.0f else 0.4f
        mViewDataBinding.etMessage.isEnabled = chatViewModel.loading.value == true
        chatAdapter.getAnchorView()?.isSelected = chatViewModel.loading.value != true
        mViewDataBinding.modeSwitch.setRightEnabled(chatViewModel.loading.value == true)
    }

    /**
     * Delegates to SaveMessageRunner in the lifecycle scope. onSaved is passed through, and it may
     * be null.
     */
    fun saveMessages(onSaved: (() -> Unit)? = null) {
        lifecycleScope.launch { SaveMessageRunner(onSaved, this@ArtChatFragment)(this) }
    }

    /**
     * Saves on every pause, so leaving the screen keeps the current rows.
     */
    override fun onPause() {
        super.onPause()
        saveMessages()
    }

    /**
     * Fallback when no image is available: posts a notice and continues to the output-size prompt.
     */
    fun showNoImageReply() {
        messages.add(ChatMessage.createArtRobotMessage(MessageType.ArtNormalInput).apply {
            content = getString(R.string.art_no_image)
        })
        currentMessage = ChatMessage.createArtRobotMessage(MessageType.ArtSelectOutputSize).apply {
            artParams = ArtParams.createArtSizeParams()
        }
        messages.add(currentMessage)
        mViewDataBinding.recyclerView.post { scrollToBottom() }
        chatViewModel.sendMessage(currentMessage!!, messages.size - 1, robot.type)
    }

    override fun isBusy(): Boolean = isFreshSession

    override fun getLayoutId2(): Int = R.layout.fragment_art_chat

    /**
     * Echoes the chosen style and asks for a model, carrying the same category on the new prompt.
     */
    override fun onCategorySelected(style: ArtCategory) {
        if (System.currentTimeMillis() - lastMessageTime >= messageGapMillis) {
            messages.add(ChatMessage.createTimeMessage())
            lastMessageTime = System.currentTimeMillis()
        }
        messages.add(ChatMessage.createArtRobotMessage(MessageType.ArtUserSelectStyle).apply {
            userArtCategory = style
        })
        currentMessage = ChatMessage.createArtRobotMessage(MessageType.ArtSelectModel).apply {
            userArtCategory = style
        }
        messages.add(currentMessage)
        mViewDataBinding.recyclerView.post { scrollToBottom() }
        chatViewModel.sendMessage(currentMessage!!, messages.size - 1, robot.type)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun saveItemParams(artItemParams: ArtItemParams) {
        paramExtra?.count = artItemParams.value2
        paramExtra?.userKeyword = pendingInput
        if (System.currentTimeMillis() - lastMessageTime >= messageGapMillis) {
            messages.add(ChatMessage.createTimeMessage())
            lastMessageTime = System.currentTimeMillis()
        }
        messages.add(ChatMessage.createArtRobotMessage(MessageType.ArtNormalInput).apply {
            content = artItemParams.disPlayName
        })
        currentMessage = ChatMessageKt.ensureMessage(ChatMessage.createArtRobotMessage(MessageType.ArtResultPro).apply {
            paramExtra?.let { artParamExtra = it }
            this@ArtChatFragment.imageUrl?.let { this.imageUrl = it }
            this@ArtChatFragment.imageUrl = null
            userMessage = pendingInput
        })
        messages.add(currentMessage)
        // Every row's update flag is cleared and the whole list is rebound, instead of notifying
        // only the new row.
        messages.forEach { it.update = false }
        adapter?.notifyDataSetChanged()
        mViewDataBinding.recyclerView.post { scrollToBottom() }
        chatViewModel.sendMessage(currentMessage!!, messages.size - 1, robot.type)
    }

    /**
     * Keeps the path for the final result message, echoes the picked image, and then asks for the
     * output size.
     */
    private fun sendImageMessage(path: String) {
        imageUrl = path
        messages.add(ChatMessage.createArtRobotMessage(MessageType.ArtUserSelectImage).apply {
            imageUrl = path
        })
        currentMessage = ChatMessage.createArtRobotMessage(MessageType.ArtSelectOutputSize).apply {
            artParams = ArtParams.createArtSizeParams()
        }
        messages.add(currentMessage)
        mViewDataBinding.recyclerView.post { scrollToBottom() }
        chatViewModel.sendMessage(currentMessage!!, messages.size - 1, robot.type)
    }

    /**
     * Delegates to ClearHistoryCoroutine, which reads messagesOf and robotOf.
     */
    fun clearHistory() {
        lifecycleScope.launch {
            coroutineScope { ClearHistoryCoroutine(this@ArtChatFragment)() }
        }
    }

    fun fixTitle(): String = robot.fixTitle

    val shareViewModel: ShareViewModel by lazy {
        ViewModelProvider(this, ShareViewModelFactory()).get(ShareViewModel::class.java)
    }

    /**
     * The adapter receives the same messages list that the fragment mutates, along with the view
     * model, this listener and the popup.
     */
    private val chatAdapter: ChatListAdapter by lazy {
        ChatListAdapter(robot, messages, chatViewModel, mViewDataBinding.recyclerView, this, hostActivity, menuController)
    }

    /**
     * Writes the same flag that isBusy returns.
     */
    override fun setBusy(busy: Boolean) {
        isFreshSession = busy
    }

    // Reached by SaveMessageWorker and ClearHistoryCoroutine.
    val messagesOf get() = messages
    val robotOf get() = robot

    /**
     * The list must be cleared before querying; otherwise the history, time message and greeting
     * would be appended a second time.
     */
    suspend fun reloadHistory() {
        messages.clear()
        queryMessageList()
    }
}

// The forms the calls above use for members named otherwise.
private var ChatMessage.update: Boolean
    get() = isUpdateAble
    set(value) = setUpdate(value)
private val Robot.fixTitle: String get() = getFixTitle()
private fun SpringSwitchButton.setup() = updateSize()
private fun SpringSwitchButton.setRightEnabled(enabled: Boolean) = setSwitchEnabled(enabled)
