/*
 * Builds a chat request body: createPostChat copies each ChatMessage's content and role into
 * PostChatMessage entries in order, leaving every other setting at its default.
 */
package com.dornenor.aichat.data

import almeZo.RobotRepository

data class PostChat(
    val messages: List<PostChatMessage>,
    val frequency_penalty: Int = 0,
    val max_tokens: Int = 2048,
    val model: String = "gpt-3.5-turbo",
    val presence_penalty: Int = 0,
    var stream:Boolean=false,
    val temperature: Float = 0.3f,
    val top_p: Int = 1,
    val timestamp:Long= RobotRepository.getServerTimeSeconds()
){
    companion object{
        fun createPostChat(list: List<ChatMessage>,stream:Boolean=false): PostChat {
           val postChatMessageList= list.map {
                PostChatMessage(
                   content = it.content,
                    role = it.role
                )
            }
            // Default arguments are evaluated on each construction, so every request reads a fresh
            // timestamp.
            return PostChat(messages = postChatMessageList, stream = stream)
        }
    }
}
