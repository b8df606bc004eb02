package com.dornenor.aichat.data

/**
 * 聊天实体类[一个用户输入 = 一个会话]
 */
data class ChatSession(
    val id: Long,
    /// 用户输入信息
    val userMessage: String,

    // AI回复信息
    /// AI回复消息ID
    val robotMessageId: Long,
    val robotMessage: String,
    /// 机器人ID
    val robotId: Int,

    /// 会话创建时间
    val createTime: Long
)
