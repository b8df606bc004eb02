/*
 * ChatMessage is one parcelable chat entry: text and role, plus fields for image-creation results
 * and the user's chosen category and template. Only the constructor properties are written to the
 * Parcel, so the @IgnoredOnParcel body fields reset to their defaults in a restored copy. Identity
 * rests on uuid alone, because equals and hashCode both go through _getUuid. Companion factories
 * build each kind of message by setting its role, and isSaveAble, isArtType and isUpdateAble
 * classify a message from role and updateAble.
 */
package com.dornenor.aichat.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dornenor.aichat.R
import almeZo.DateFormats
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.navigation.AppContextHolder
import java.util.UUID

@Parcelize
data class ChatMessage(
    var content: String = "",
    var role: String = "",
    var isAnim: Boolean = false,
    var isLoading: Boolean = false,
    var robotId: Int = 0,
    var robotType: RobotType = RobotType.RobotMessage,
    var id: Long = 0L,
    var wordsCount: Int = 0,
    var createTime: Long = System.currentTimeMillis(),
    var descFromUser: String = "",
    var taskId: String = "",
    var downloadUrl: String = "", // 图片下载地址
    var drawResult: List<String> = mutableListOf(),//图片列表
    var artParamExtra: ArtParamExtra = ArtParamExtra(),//特殊记录一下用户的创作
    var imageUrl: String = "",
    var updateAble: Int = 0, // 是否可编辑
    var isCollect: Boolean = false, // 作品是否收藏
    var userMessage: String = "", // 保存用户的描述
    var isReplace: Boolean = false, // 是否替换成新内容
    var uuid: String = UUID.randomUUID().toString(),
) : Parcelable {
    // 追加的内容，不需要添加Parcelable
    @IgnoredOnParcel
    var appendChar: String? = null

    @IgnoredOnParcel
    var artParams: ArtParams? = null

    // 已选择分类
    @IgnoredOnParcel
    var userArtCategory: ArtCategory? = null

    // 已选择模板
    @IgnoredOnParcel
    var userArtTemplate: ArtTemplate? = null

    // 分类列表 内存缓存
    @IgnoredOnParcel
    var artCategoryList: MutableList<ArtCategory> = mutableListOf()

    //  所有模板列表
    @IgnoredOnParcel
    var artArtTemplateList: MutableList<ArtTemplate> = mutableListOf()

    @IgnoredOnParcel
    var artCategoryIndex = 0// 当前用户选的分类

    @IgnoredOnParcel
    var artArtTemplateIndex = 0 // 当前用户选的模板

    @IgnoredOnParcel
    var loadingState: LoadingState = LoadingState()

    @IgnoredOnParcel
    var createTimeStr = ""
        get() {
            // The first read formats createTime and caches the result, so later changes to
            // createTime do not refresh this string; getCreateTimeFormat formats again on every
            // call.
            if (TextUtils.isEmpty(field)) {
                field = DateFormats.INSTANCE.formatHistoryTime(createTime)
            }
            return field
        }
        private set

    fun _getUuid(): String {
        // A blank uuid, for example one set from stored data, is replaced once and written back,
        // so later equals and hashCode calls keep seeing the same value.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
        }
        return uuid
    }

    fun getCreateTimeFormat(): String {
        return DateFormats.INSTANCE.formatHistoryTime(createTime)
    }

    companion object {
        // 可以保存的内容
        private val mSaveAbleRole: ArrayList<String> by lazy {
            arrayListOf(
                MessageType.Robot.content,
                MessageType.User.content,
                MessageType.Time.content,
                MessageType.ArtResultPro.content,
                MessageType.ArtResult.content,
            )
        }

        /**
         * The content is the no-network error string, and isLoading marks the message as still
         * pending.
         */
        fun createEmptyRobotMessage(): ChatMessage {
            return ChatMessage(
                content = AppContextHolder.getString(R.string.state_error_no_net),
                role = MessageType.Robot.content,
                isLoading = true
            )
        }

        fun createUserMessage(message: String): ChatMessage {
            return ChatMessage(content = "$message", role = MessageType.User.content)
        }

        /**
         * The content is the formatted timestamp, not message text.
         */
        fun createTimeMessage(timestamp: Long = System.currentTimeMillis()): ChatMessage {
            return ChatMessage(
                content = DateFormats.INSTANCE.formatChatTime(timestamp),
                role = MessageType.Time.content
            )
        }

        fun createRobotMessage(message: String): ChatMessage {
            return ChatMessage(content = message, role = MessageType.Robot.content)
        }

        fun createLocalRobotMessage(message: String): ChatMessage {
            return ChatMessage(content = message, role = MessageType.LocalRobot.content)
        }

        fun createSystemMessage(message: String): ChatMessage {
            return ChatMessage(content = message, role = MessageType.System.content)
        }

        /**
         * Only the role is set, so content stays empty.
         */
        fun createArtRobotMessage(type: MessageType): ChatMessage {
            return ChatMessage(
                role = type.content,
            )
        }
    }

    val isSaveAble: Boolean
        get() {
            return mSaveAbleRole.contains(role)
        }

    val isUpdateAble: Boolean
        get() {
            // The flag is inverted: 0 means editable and any other value means not editable, so
            // setUpdate(false) stores 1 and isUpdateAble then returns false.
            return updateAble == 0
        }

    fun setUpdate(updateAble: Boolean) {
        this.updateAble = if (updateAble) 0 else 1
    }

    val isArtType: Boolean
        get() {
            return this.role == MessageType.ArtResult.content || this.role == MessageType.ArtResultPro.content
        }

    /**
     * This replaces the data-class equality, so two messages with different content but the same
     * uuid are equal, and identical copies with different uuids are not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false
        other as ChatMessage
        if (_getUuid() != other._getUuid())
            return false
        return true
    }

    /**
     * Hashing only the uuid keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return _getUuid().hashCode()
    }

    override fun toString(): String {
        return "ChatMessage(content=$content, role=$role, isAnim=$isAnim, isLoading=$isLoading, robotId=$robotId, robotType=$robotType, id=$id, wordsCount=$wordsCount, createTime=$createTime, descFromUser=$descFromUser, taskId=$taskId, downloadUrl=$downloadUrl, drawResult=$drawResult, artParamExtra=$artParamExtra, imageUrl=$imageUrl, updateAble=$updateAble, isCollect=$isCollect, userMessage=$userMessage, isReplace=$isReplace, uuid=$uuid)"
    }

}
