/*
 * A form where the user enters a question and a word limit, sends them to a chat view model,
 * stores the reply in the local database and opens a result screen with the stored row id. Free
 * users spend from a per-robot counter kept in a LiveData, and an empty or missing count opens the
 * cashier instead of sending. Arguments supply the robot and, optionally, a stored message id
 * whose word count and text prefill the form. That loaded record is then updated with the reply
 * before it is inserted. Submit stays enabled only while both fields are non-empty.
 */
package com.dornenor.aichat.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import qualeTia.ChatDatabaseHolder
import app.glide.Navigator
import navigation.RouteChecker
import almeZo.IntRangeInputFilter
import almeZo.ProfileStore
import almeZo.RobotRepository
import almeZo.onClick
import almeZo.setVisible
import app.databinding.InputFormBinding
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.Robot
import com.dornenor.aichat.viewmodel.ChatViewModel
import com.dornenor.common.base.HdTitleBaseFragment
import kotlinx.coroutines.launch
import databinding.TitleBarBinding

/**
 * explore 探索你不知道的
 */
class InputExploreFragment : HdTitleBaseFragment<InputFormBinding>() {


    /**
     * Set by parseIntent from "chatMessageId". When it is non-null, saveMessage copies the reply's
     * content and role into this object and inserts it instead of the reply.
     */
    private var chatMessage: ChatMessage? = null


    /**
     * Falls back to a default Robot when the arguments are missing or lack "robot". Because it is
     * lazy, the arguments are read on first access.
     */
    private val robotHolder = lazy {
        arguments?.getParcelable<Robot>("robot") ?: Robot()
    }

    private val robot by robotHolder

    override fun getTitle2(): String {
        return getString(robot.title)
    }

    /**
     * Seeded once from ProfileStore on first access. After that, only sendQuestion changes it, by
     * storing the result of decrementFreeTimes.
     */
    private val pointsLazy = lazy {
        MutableLiveData(
            ProfileStore.getFreeTimesTotal(robot.id)
        )
    }
    private val pointsLiveData by pointsLazy

    private val viewModelLazy = lazy {
        ViewModelProvider(this, ChatViewModelFactory()).get(ChatViewModel::class.java)
    }
    private val viewModel by viewModelLazy

    /**
     * wordLimit and inputText hold the values of the last sent question. They are read when the
     * reply arrives, so the saved record carries what was actually sent, not what was typed
     * afterwards.
     */
    private var wordLimit: Int = 10
    private var inputText: String = ""

    /**
     * On the non-VIP path, a null or non-positive count opens the cashier and returns before
     * anything is sent. Otherwise the count is decremented before the request goes out.
     */
    private fun sendQuestion(text: String) {
        RouteChecker.checkLogin(hostActivity)
        if (!RobotRepository.isVip2()) {
            val leftTimes = pointsLiveData.value
            if (leftTimes == null || leftTimes <= 0) {
                //进入到支付页
                Navigator.openCashier(hostActivity, robot.hdName)
                return
            } else {
                //减少免费次数
                pointsLiveData.value =
                    ProfileStore.decrementFreeTimes(robot.id, pointsLiveData.value)
            }
        }
        // Unparseable text becomes 10, and anything below 10 is raised to 10. For example, "3"
        // gives 10, "250" gives 250 and an empty field gives 10.
        val limit = try {
            mViewDataBinding.etNum.text.toString().toInt()
        } catch (e: Exception) {
            10
        }.let {
            if (it < 10) {
                10
            } else {
                it
            }
        }
        val limitPrefix = getString(R.string.chat_limit_words2,limit.toString() )
        wordLimit = limit
        inputText = text
        // The limit sentence from the string resource is joined to the user's text as "<prefix>!
        // <text>" inside a single user message.
        viewModel.chat(
            listOf(ChatMessage.createUserMessage(limitPrefix + "! " + text)),
            true
        )
    }


    /**
     * Runs in lifecycleScope, so the insert is cancelled if the fragment's lifecycle ends. The
     * callback receives the id returned by insertMessage, which is force-unwrapped.
     */
    private fun saveMessage(
        chatMessage: ChatMessage,
        wordLimit: Int,
        inputText: String,
        callback: (id: Long) -> Unit
    ) {
        lifecycleScope.launch {
            val toInsert = this@InputExploreFragment.chatMessage?.apply {
                content = chatMessage.content
                role = chatMessage.role
            } ?: chatMessage
            toInsert.wordsCount = wordLimit
            toInsert.descFromUser = inputText
            toInsert.createTime = System.currentTimeMillis()
            toInsert.robotId = robot.id

            val id = ChatDatabaseHolder.instance.getChatMessageDao().insertMessage(toInsert)
            callback.invoke(id!!)
        }
    }

    private fun refreshSendButton() {
        // Each length falls back to 0 through ?: before the > 0 test, so a null text counts as
        // empty.
        val enabled = mViewDataBinding.etInput.text?.length ?: 0 > 0
                && mViewDataBinding.etNum.text?.length ?: 0 > 0
        mViewDataBinding.submitButton.isEnabled = enabled
        mViewDataBinding.submitButton.alpha = if (enabled) 1f else 0.5f
    }


    override fun getLayoutId2() = R.layout.fragment_input_explore
    override fun onContentBindingReady(viewDataBinding: InputFormBinding, savedInstanceState: Bundle?) {
        mViewDataBinding.tvVipTips.movementMethod = LinkMovementMethod.getInstance()
        // 订阅剩余次数
        observeLiveData(pointsLiveData) {
            mViewDataBinding.tvVipTips.text = buildLeftMessageText(it)
        }
        observeViewModel(viewModel)
        // Each reply is saved with the values recorded by sendQuestion, and the result screen then
        // opens with the new row id.
        observeLiveData(viewModel.messageLiveData) {
            saveMessage(it, wordLimit, inputText){ id ->
                Navigator.openExploreResult(hostActivity, id,robot)
            }
        }
        // Input goes through IntRangeInputFilter(1, 1000). Any accepted value below 10 is still
        // raised to 10 by sendQuestion.
        mViewDataBinding.etNum.filters = arrayOf<InputFilter>(IntRangeInputFilter(1, 1000))

        // On both fields, only afterTextChanged does any work; the other two callbacks are empty.
        mViewDataBinding.etNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                refreshSendButton()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        mViewDataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                refreshSendButton()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        mViewDataBinding.submitButton.onClick {
            sendQuestion(mViewDataBinding.etInput.text?.toString() ?: "")
        }

        // Runs after the listeners are attached, so setText from a loaded message also triggers
        // refreshSendButton.
        parseIntent(arguments)
    }

    override fun onResume() {
        super.onResume()
        // The tip is shown only to non-VIP users with a positive count, and its text is rebuilt on
        // each resume.
        mViewDataBinding.tvVipTips.setVisible(!RobotRepository.isVip2() && (pointsLiveData.value ?: 0) > 0)
        if (!RobotRepository.isVip2()) {
            mViewDataBinding.tvVipTips.text = buildLeftMessageText(pointsLiveData.value ?: 0)
        }
    }

    /**
     * chatMessage is cleared first, so a new intent without an id does not keep a previous record.
     * An id of 0 means no record to load.
     */
    private fun parseIntent(args: Bundle?) {
        lifecycleScope.launch {
            launch {
                val id = args?.getLong("chatMessageId", 0L) ?: 0L
                chatMessage = null
                if (id != 0L) {
                    chatMessage = ChatDatabaseHolder.instance.getChatMessageDao().getMessageById(id)
                    chatMessage?.let {
                        mViewDataBinding.etNum.setText(it.wordsCount.toString())
                        mViewDataBinding.etInput.setText(it.descFromUser)
                    }

                }
            }
        }
    }

    /**
     * New intents reuse the same loading path as the initial arguments.
     */
    override fun dispatchNewIntent(intent: Intent?) {
        parseIntent(intent?.extras)
    }

    /**
     * Appends a tappable purchase label three spaces after the count text. Both spans cover only
     * the label's range, from start up to but not including end.
     */
    private fun buildLeftMessageText(times: Int): CharSequence {
        val leftMessage = getString(R.string.chat_left_message, times.toString())
        val buyAction = getString(R.string.chat_get_pro)
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(leftMessage)
        stringBuilder.append("   ")
        val start = stringBuilder.length
        stringBuilder.append(buyAction)
        val end = stringBuilder.length
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Navigator.openCashier(hostActivity, robot.hdName)
            }

        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#179EFF")),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return stringBuilder
    }

    /**
     * Ignores modelClass and always builds a ChatViewModel, using an unchecked cast.
     */
    class ChatViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChatViewModel() as T
        }
    }

    /**
     * Hides the text button and shows a copy icon that opens the chat history for this robot.
     */
    override fun onTitleBindingReady(titleBinding: TitleBarBinding) {
        titleBinding.btnRight.setVisible(false)
        titleBinding.btnRightIcon.setVisible(true)
        titleBinding.btnRightIcon.setImageResource(R.mipmap.icon_copy)
        titleBinding.btnRightIcon.onClick{
            Navigator.openChatHistory(hostActivity, robot)
        }
    }

}
