/*
 * Exports a chat to PDF, TXT, Word or ZIP files and publishes the resulting file path through
 * shareResult. Every export method runs its work inside launchWithErrorHandler and
 * executeRequest(true), gets a file path from an exporter, and passes it to scanMediaFiles. Only
 * after that does it post the path. Both image-based exports first gather existing image files
 * through getImageListByChatMessage.
 */
package com.dornenor.aichat.viewmodel

import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.common.base.HdBaseViewModel
import almeZo.ChatExporter
import almeZo.AppStorage
import almeZo.ImagePdfExporter
import almeZo.RecyclerViewBitmapUtils
import java.io.File

class ShareViewModel: HdBaseViewModel() {
    /**
     * Holds the path of the most recently exported file and is the only way an export reports its
     * result to observers.
     */
    val shareResult = MutableLiveData<String>()

    fun exportPdf(recyclerView :RecyclerView){
        launchWithErrorHandler {
            executeRequest(true) {
                //导出聊天合成图为pdf文件
                val fileName = RecyclerViewBitmapUtils.instance.exportPdf(recyclerView)
                // The scan is requested before the path is posted, so observers are notified only
                // after the scan call has returned.
                AppStorage.instance.scanMediaFiles(fileName)
                shareResult.value = fileName
            }
        }
    }

    /**
     * 保存图片到pdf
     */
    fun exportImagePdf(list: MutableList<ChatMessage>){
        launchWithErrorHandler {
            executeRequest(true) {
                val listFile = getImageListByChatMessage(list)
                val fileName = ImagePdfExporter.instance.imgToPdf(
                    listFile, AppStorage.instance.newTempFilePath("pdf"))
                AppStorage.instance.scanMediaFiles(fileName)
                shareResult.value = fileName
            }
        }
    }

    /**
     * 保存聊天文字内容到txt文件
     */
    fun exportTxt(list: MutableList<ChatMessage>, robotName: String){
        launchWithErrorHandler {
            executeRequest(true) {
                val fileName = ChatExporter.instance.saveTxt(list, robotName)
                AppStorage.instance.scanMediaFiles(fileName)
                shareResult.value = fileName
            }
        }
    }

    /**
     * 保存聊天内容到word文件
     */
    fun exportWord(list: MutableList<ChatMessage>, robotName: String){
        launchWithErrorHandler {
            executeRequest(true) {
                val fileName = ChatExporter.instance.saveDocx(list, robotName)
                AppStorage.instance.scanMediaFiles(fileName)
                shareResult.value = fileName
            }
        }
    }

    /**
     * Uses the same image collection as exportImagePdf but packs the files into a ZIP at a new
     * temp path.
     */
    fun exportZip(list: MutableList<ChatMessage>) {
        launchWithErrorHandler {
            executeRequest(true) {
                //导出图片为zip文件
                val fileName = ImagePdfExporter.instance.imageToZip2(
                    getImageListByChatMessage(list),
                    AppStorage.instance.newTempFilePath("zip")
                )
                AppStorage.instance.scanMediaFiles(fileName)
                //分享zip的文件路径
                shareResult.value = fileName
            }


        }
    }

    /**
     * Keeps message order and duplicates. For example, drawResult lists [a, b] and [c] with b
     * missing on disk yield [a, c]. The body never suspends.
     */
    private suspend fun getImageListByChatMessage(list: MutableList<ChatMessage>):  MutableList<String> {
        //收集消息中的绘图结果，只保留本地存在的文件路径
        return coroutineScope {
            val listImage = mutableListOf<String>()
            list.forEach {
                listImage.addAll(it.drawResult)
            }
            mutableListOf<String>().apply {
                listImage.forEach {
                    if (File(it).exists()){
                        add(it)
                    }
                }
            }
        }
    }
}

// The exporters are objects; these let the calls above name them as instances.
private val RecyclerViewBitmapUtils.instance get() = this
/**
 * Each of these returns its receiver unchanged, so X.instance.call() is the same as X.call().
 */
private val ImagePdfExporter.instance get() = this
private val ChatExporter.instance get() = this
