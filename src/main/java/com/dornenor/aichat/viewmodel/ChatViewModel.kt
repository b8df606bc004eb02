/*
 * Sends the chat history through HttpRepository and publishes replies through LiveData. The plain
 * chat call puts one whole reply on messageLiveData, or an empty robot message on failure. The
 * streaming call posts partial text on the same ChatMessage object in timed batches and keeps the
 * full text in mTempSb. It then writes the final or error content and posts true to
 * loadingLiveData.
 */
package com.dornenor.aichat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.common.base.HdBaseViewModel
import qualeTia.ChatMessageDaoHelp
import app.http.repository.HttpRepository
import app.navigation.AppContextHolder
import java.util.Random
import com.dornenor.aichat.ui.loading

class ChatViewModel : HdBaseViewModel() {
    val messageLiveData: MutableLiveData<ChatMessage> = MutableLiveData()
    val streamMessageLiveData: MutableLiveData<ChatMessage> = MutableLiveData()
    /**
     * Posted true when a stream ends, whether it succeeded or failed; getSendSuccess returns this
     * same object.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds all emitted batches of the current streamed reply; chatStream clears it first and uses
     * it as the final content.
     */
    private val mTempSb by lazy {
           StringBuilder()
    }


    private val random by lazy {
        Random()
    }

    /**
     * The stream flag only reaches executeRequest; the reply is always fetched with
     * HttpRepository.chat.
     */
    fun chat(messageList: List<ChatMessage>,stream:Boolean) {
        launchWithErrorHandler(catchBlock = {
            messageLiveData.value = ChatMessage.createEmptyRobotMessage()
        }){
            executeRequest(stream) {
                val message = HttpRepository.chat(messageList)
                messageLiveData.value = message
            }.onError {
                messageLiveData.value =  ChatMessage.createEmptyRobotMessage()
            }
        }
    }

    fun chat(messageList: List<ChatMessage>, currentMessage: ChatMessage) = chatStream(messageList, currentMessage)

    fun getSendSuccess() = loadingLiveData

    fun getReceivedMessage() = streamMessageLiveData

    fun chatStream(messageList: List<ChatMessage>,currentMessage: ChatMessage) {
        mTempSb.clear()
        launchWithErrorHandler(catchBlock = {
            currentMessage.loading = false
            currentMessage.appendChar = null
            currentMessage.content = AppContextHolder.getString(R.string.state_error_no_net)
            streamMessageLiveData.postValue(currentMessage)
            loadingLiveData.postValue(true)
        }){
            executeRequest {
                var startTime:Long = System.currentTimeMillis()
                var tempString = ""
                // Emit threshold in milliseconds, from 100 to 499, redrawn after each emit.
                var interval:Int = random.nextInt(400)+100
                HttpRepository.streamChat(messageList){
                    val currentTime = System.currentTimeMillis()
                    val priodTime = currentTime - startTime
                    // With interval 100, chunk "a" at 50 ms is held, and chunk "b" at 120 ms emits
                    // "a", then starts a new batch with "b" and resets the timer.
                    if(priodTime>interval){
                        //根据时差得到的字符个数
                        mTempSb.append(tempString)
                        interval = random.nextInt(400)+100
                        startTime = System.currentTimeMillis()
                        currentMessage?.loading = true
                        currentMessage?.appendChar = tempString
                        streamMessageLiveData.postValue(currentMessage)
                        tempString = it.toString()
                    }else{
                        //字符片段太小，先累计一段时间等字符片段大一些
                        tempString += it.toString()
                    }
                }
                //中断了结束还要尝试再提交
                mTempSb.append(tempString)
                // The trailing batch is now in mTempSb, so content holds the whole reply and
                // appendChar is cleared for the final post.
                currentMessage.loading = false
                currentMessage.appendChar = null
                currentMessage.content = mTempSb.toString()
                streamMessageLiveData.postValue(currentMessage)
                loadingLiveData.postValue(true)
            }.onError {
                currentMessage.loading = false
                currentMessage.appendChar = null
                currentMessage.content = AppContextHolder.getString(R.string.state_error_no_net)
                streamMessageLiveData.postValue(currentMessage)
                loadingLiveData.postValue(true)
            }
        }
    }

    /**
     * Stores the given messages through the DAO helper in a coroutine; no result is posted.
     */
    fun saveMessage(vararg message: ChatMessage){
        launch {
            ChatMessageDaoHelp.insertOrUpdate(*message)
        }
    }

    companion object
}
