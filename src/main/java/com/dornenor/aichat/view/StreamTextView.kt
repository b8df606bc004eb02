/*
 * A text view that types text out one character at a time. Callers push string chunks into a
 * character queue with appendChar2, and a coroutine started by startPrint2 takes one character
 * every 20 ms and appends it to displayedText. While the queue is empty, a main-thread Handler
 * blinks a trailing underscore every 150 ms. showContent ends streaming: it stops the coroutine
 * and the blink and shows the full text. The expected order is startPrint2, then appendChar2 as
 * often as needed, then showContent.
 */
package com.dornenor.aichat.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import com.ruffian.library.widget.RTextView
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

@SuppressLint("SetTextI18n")
class StreamTextView constructor(context: Context, attrs: AttributeSet?) : RTextView(context, attrs) {

    // 异步任务
    private var printJob: Job? = null

    // 动画效果的次数
    private var blinkCount = 0

    // 打印是否结束
    private var contentComplete = false

    // 是否在等待打印的末尾追加，模拟打印动画
    @Volatile
    private var waitPending = false

    // 是否在打印内容
    private var isPrinting = false

    // 待打印的字符队列
    private val mAppendChar: LinkedBlockingQueue<Char> by lazy {
        LinkedBlockingQueue()
    }

    // 主线程Handler
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // 光标闪烁动画
    inner class CursorBlinkRunnable : Runnable {
        override fun run() {
            // Odd counts show the underscore and even counts show spaces, so count 0 gives spaces
            // and count 1 gives "_". Each tick rebuilds the text from displayedText, so the cursor
            // never piles up.
            val textString = if (blinkCount++ % 2 != 0) "%s _" else "%s   "
            this@StreamTextView.text = String.format(textString, displayedText)
            // The runnable reposts itself, so the blink runs until cancelWaitPrint clears the
            // Handler.
            mHandler.postDelayed(this, 150L)
        }
    }

    // 等待时的光标闪烁任务
    private val mWaitPrintRunnable: CursorBlinkRunnable by lazy {
        CursorBlinkRunnable()
    }

    // 当前显示的内容
    private var displayedText: CharSequence = ""

    // 当前需要显示的内容
    private var pendingText: String = ""

    // 打字导致尺寸变化时的回调
    var onSizeChangeByTyping: () -> Unit = {}

    /**
     * 重置方法 ，重置状态
     */
    fun reset() {
        this.isPrinting = false
        mAppendChar.clear()
        printJob?.cancel("")
        cancelWaitPrint()
        displayedText = ""
    }

    /**
     * 字符队列消费完成后，自动添加闪烁方法，如果加字则停止闪烁
     */
    fun testPrint2(lifecycleScope: CoroutineScope) {
        // Cancels any earlier loop so that only one coroutine drains the queue.
        printJob?.cancel("")
        this.printJob = lifecycleScope.launch {
            do {
                isPrinting = true

                // 队列中拿字符
                val char: Char? = mAppendChar.poll()
                if (char == null) {
                    // This runs on every empty 20 ms tick, but the waitPending guard means only
                    // the first tick posts the blink.
                    scheduleWaitPrint()
                } else {
                    // Stopping the blink before setText replaces the cursor suffix with the real
                    // text.
                    cancelWaitPrint()
                    displayedText = "$displayedText$char"
                    setText(displayedText)
                }
                // 字符间的打印间隔
                delay(20)
                // 内容结束后退出打印
            } while (!contentComplete)
            cancelWaitPrint()

            // 兜底显示完整内容
            if (!TextUtils.isEmpty(pendingText)) {
                setText(pendingText)
                pendingText = ""
            }
        }
    }

    // 添加字符串到打印队列
    fun appendChar2(string: String?) {
        string?.let {
            mAppendChar.addAll(it.toList())
        }
    }

    // 取消等待动画的定时任务
    private fun cancelWaitPrint() {
        waitPending = false
        // The null token removes every callback posted on this Handler, including the blink
        // runnable.
        mHandler.removeCallbacksAndMessages(null)
    }

    // 开始打印方法入口
    fun startPrint2(scope: CoroutineScope) {
        // A second call is ignored while typing; only reset clears isPrinting.
        if (isPrinting) return

        // 重置新数据
        this.setText("")
        this.displayedText = ""
        this.pendingText = ""
        this.waitPending = false
        this.contentComplete = false
        mAppendChar.clear()

        testPrint2(scope)
    }

    private fun scheduleWaitPrint() {
        if (waitPending) return
        cancelWaitPrint()
        waitPending = true
        mHandler.postDelayed(mWaitPrintRunnable, 150L)
    }

    // 直接显示完整内容
    fun showContent(content: String) {
        // The flags are set before reset, which cancels the job and the blink, so the content is
        // shown here directly.
        contentComplete = true
        pendingText = content
        reset()
        setText(content)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The callback fires only while typing, so the final setText in showContent, which comes
        // after reset, does not trigger it.
        if (isPrinting) onSizeChangeByTyping()
    }

    companion object
}
