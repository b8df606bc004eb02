/*
 * Renders a chat message list in a RecyclerView, turning each message's role and loading flag into
 * one of six view-type numbers and building a matching holder for each number. Inner holders read
 * adapter-wide state when they bind: the current robot, batchMode, localHidden and the callback
 * fields. Changing batch mode or the robot rebinds every row. Rows open the injected popups on
 * long press or button tap, the streaming row exposes its text view through streamTextView, and
 * the local row's chip taps go out through onSelectCallback.
 */
package app.chat.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.AppContextHolder;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.data.MessageType;
import com.dornenor.aichat.data.Robot;
import com.dornenor.aichat.view.StreamTextView;

import app.databinding.CardBaseBinding;
import app.databinding.ChatBubbleBinding;
import app.databinding.ImageMessageBinding;
import app.databinding.MessageActionsBinding2;

import almeZo.onClick;
import almeZo.setVisible;

import kotlinx.coroutines.CoroutineScope;

import app.dialog2.MessageMenuPopup;
import app.dialog2.MessageMenuPopup2;


/**
 * The list is the caller's own mutable list, read directly by getItemCount and both bind methods,
 * so any change made to it elsewhere needs a matching notify call before rows update.
 */
class ChatAdapter(
    val scope: CoroutineScope,
    private val list: MutableList<ChatMessage>,
    mRobot: Robot,
    val pop: MessageMenuPopup,
    val userPop: MessageMenuPopup2,
) :
    RecyclerView.Adapter<BaseChatViewHolder<*>>() {

    inner class RobotViewHolder(container: ViewGroup) :
        BaseChatViewHolder<ChatBubbleBinding>(R.layout.adapter_chat_robot_normal, container) {
        override fun bind(data: ChatMessage, position: Int) {
            mDataBinding.setMessage(data)
            robot.loadRobotImageHeader(mDataBinding.avatarView)
            // TextUtils.isEmpty is true for both null and an empty string, so a robot reply with
            // no content shows the no-network text instead of a blank bubble.
            mDataBinding.contentText.text = if (TextUtils.isEmpty(data.content))
                AppContextHolder.getString(R.string.state_error_no_net)
            else
                data.content
            // In batch mode the status button is disabled and the long press returns false, so
            // neither path opens the menu and the long press is not consumed.
            mDataBinding.statusView.isEnabled = !batchMode
            mDataBinding.statusView.onClick {
                pop.showAt(it, position, data.isCollect)
            }
            mDataBinding.root.setOnLongClickListener {
                if (batchMode) {
                    return@setOnLongClickListener false
                }
                pop.showAt(mDataBinding.statusView, position, data.isCollect)
                true
            }
        }
    }

    inner class RobotStreamViewHolder(container: ViewGroup) :
        BaseChatViewHolder<ImageMessageBinding>(R.layout.adapter_chat_robot2, container) {
        override fun bind(data: ChatMessage, position: Int) {
            mDataBinding.setMessage(data)
            robot.loadRobotImageHeader(mDataBinding.coverView)
            mDataBinding.avatarView.setVisible(false)
            // Each streaming row that binds overwrites this shared field, so it points at
            // whichever streaming row bound most recently.
            streamTextView = mDataBinding.contentView
            mDataBinding.contentView.startPrint2(scope)
            // The callback passes on the position this row had when it was bound, not a position
            // looked up when the size changes.
            mDataBinding.contentView.onSizeChangeByTyping = {
                onItemSizeChange(position)
            }
        }
    }

    inner class LocalRobotViewHolder(container: ViewGroup) :
        BaseChatViewHolder<MessageActionsBinding2>(R.layout.adapter_chat_robot_local, container) {
        override fun bind(data: ChatMessage, position: Int) {
            mDataBinding.setMessage(data)
            robot.loadRobotImageHeader(mDataBinding.iconView)
            mDataBinding.label.text = mDataBinding.message?.content ?: ""
            // The chip row shows only when chips are not hidden and the robot is not a custom one.
            mDataBinding.secondRow.setVisible(!localHidden && !robot.isCustomRobot)
            // Keeping this view lets setLocalHidden show or hide the row right away, without a
            // rebind.
            localMessageView = mDataBinding.secondRow
            mDataBinding.secondRow.isSelected = batchMode

            // While the chips are hidden, the chip texts and click handlers are not set on this
            // bind.
            if (localHidden)
                return

            mDataBinding.firstAction.text = localPrompts.getOrNull(0) ?: ""
            mDataBinding.secondAction.text = localPrompts.getOrNull(1) ?: ""
            mDataBinding.thirdAction.text = localPrompts.getOrNull(2) ?: ""

            // Each handler ignores a tap on a chip whose isSelected is set, and otherwise sends
            // the chip's text with batchable set to false.
            mDataBinding.firstAction.onClick { tv ->
                if (tv.isSelected)
                    return@onClick
                onSelectCallback(tv.text?.toString() ?: "", false)
            }
            mDataBinding.secondAction.onClick { tv ->
                if (tv.isSelected)
                    return@onClick
                onSelectCallback(tv.text?.toString() ?: "", false)
            }
            mDataBinding.thirdAction.onClick { tv ->
                if (tv.isSelected)
                    return@onClick
                onSelectCallback(tv.text?.toString() ?: "", false)
            }
        }
    }

    inner class UserViewHolder(container: ViewGroup) :
        BaseChatViewHolder<CardBaseBinding>(R.layout.adapter_chat_user, container) {
        override fun bind(data: ChatMessage, position: Int) {
            mDataBinding.setMessage(data)
            mDataBinding.titleText.text = data.content
            // The long press anchors the user popup at the secondary button, the same anchor a
            // direct tap on that button uses.
            mDataBinding.root.setOnLongClickListener {
                if (batchMode) {
                    return@setOnLongClickListener false
                }
                userPop.showAtPosition(mDataBinding.secondaryButton, position)
                return@setOnLongClickListener true
            }
            mDataBinding.secondaryButton.isEnabled = !batchMode
            mDataBinding.secondaryButton.onClick {
                userPop.showAtPosition(it, position)
            }
        }
    }

    /**
     * Both callbacks default to no-ops, so the adapter works before the screen assigns them.
     */
    var onSelectCallback: (text: String, batchable: Boolean) -> Unit = { _, _ -> }
    var onItemSizeChange: (Int) -> Unit = {}
    var streamTextView: StreamTextView? = null
    private var batchMode = false
    private var localHidden = true
    private var localMessageView: View? = null

    // Quick prompts of the current robot, looked up by resource name
    private val localPrompts get() = run {
        // The names are resolved from the current robot id on each use, e.g. id 7 gives
        // local_message_7_1 to local_message_7_3; assigning robot later rebinds rows with
        // the new robot's strings.
        listOf(1, 2, 3).map {
            AppContextHolder.getString("local_message_${robot.id}_${it}")
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setLocalHidden(hidden: Boolean) {
        // Only a change from hidden to shown triggers a full refresh, because rows bound while
        // hidden never got their chip texts or handlers. A change from shown to hidden only hides
        // the remembered view.
        val wasHidden = localHidden
        localHidden = hidden
        localMessageView?.setVisible(!hidden)
        if (wasHidden && !hidden) notifyDataSetChanged()
    }

    // While a reply loads the menus and chips are disabled; the chips show until the robot has answered.
    fun setLoading(loading: Boolean) = setBatchMode(loading)

    /**
     * Passing true hides the chips, so they stay visible only while no robot message exists.
     */
    fun setHasRobotMessage(hasRobotMessage: Boolean) = setLocalHidden(hasRobotMessage)

    @SuppressLint("NotifyDataSetChanged")
    fun setBatchMode(batch: Boolean) {
        // Every holder reads batchMode during bind, so all rows are rebound to enable or disable
        // their buttons.
        batchMode = batch
        notifyDataSetChanged()
    }

    var robot: Robot = mRobot
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // A full refresh reloads avatars and chip strings, since both are read from the
            // current robot during bind.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return list.size
    }

    // 0 time, 1 system/other, 2 user, 3 local robot, 4 robot loading, 5 robot
    override fun getItemViewType(position: Int): Int {
        val message = list[position]
        // Any role not listed falls through to type 1, the spacer row.
        return when (message.role) {
            MessageType.Time.content -> 0
            MessageType.System.content -> 1
            MessageType.User.content -> 2
            MessageType.LocalRobot.content -> 3
            MessageType.Robot.content -> {
                if (message.isLoading)
                    4
                else
                    5
            }

            else -> 1
        }
    }

    /**
     * These overrides forward attach and detach events to the holder's own hooks.
     */
    override fun onViewDetachedFromWindow(holder: BaseChatViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetach()
    }

    override fun onViewAttachedToWindow(holder: BaseChatViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttach()
    }

    override fun onBindViewHolder(holder: BaseChatViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind. Otherwise the holder applies only the partial
        // update in the payloads.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.bindPayloads(list[position], position, payloads)
        }
    }

    override fun onBindViewHolder(holder: BaseChatViewHolder<*>, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChatViewHolder<*> {
        // These numbers must match the ones returned by getItemViewType. Any other number gets a
        // spacer row.
        return when (viewType) {
            2 -> UserViewHolder(parent)
            4 -> RobotStreamViewHolder(parent)
            5 -> RobotViewHolder(parent)
            3 -> LocalRobotViewHolder(parent)
            0 -> ChatTimeViewHolder(parent)
            1 -> ChatSpaceViewHolder(parent)
            else -> ChatSpaceViewHolder(parent)
        }
    }
}
