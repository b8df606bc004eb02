/*
 * Base class for a countdown dialog. The subclass supplies the total duration, the views for the
 * pulse and the close button, and a renderer. The init block starts a lifecycle-scoped coroutine.
 * Every 100 ms it refills a shared four-slot digit array and passes it to showDigits.
 * notifyDismissed cancels the coroutine and the pulse animator, then runs onDismiss.
 */
package app.dialog2

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.dialog.BindingDialog
import almeZo.AnimatorHelper
import almeZo.ViewUtils
import com.dornenor.common.base.HdBaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseCountDownDialog<T: ViewDataBinding>(
    activity: HdBaseActivity,
    layoutId: Int,
    finishOnClick: Boolean = true,
    showTime: Boolean = true
) : BindingDialog<T>(activity, layoutId, false, false, null) {

    /**
     * Slots hold hours, minutes, seconds and a tenths digit as strings. getDigits returns this
     * same array, so each tick rewrites it in place.
     */
    private val tickDigits by lazy { arrayOf("","","","") }
    /**
     * The tenths digit counts down 9 to 1 on its own, not from the remaining milliseconds.
     */
    private var tenths = 9
    var onDismiss: () -> Unit = {}

    /**脉冲动画显示位置，元素指定需要实现*/
    abstract val countdownView: View

    /**关闭按钮，元素指定需要实现*/
    abstract val dismissView: View

    /**倒计时长*/
    abstract fun getTotalMillis(): Long

    /**更新计数*/
    abstract fun showDigits(digits: Array<String>, remainingMs: Long)

    /**脉冲动画*/
    private var animator: ObjectAnimator? = AnimatorHelper.startPulse(countdownView)
    /**倒计时任务*/
    private var countdownJob: Job? = null

    init {
        /**
         * 倒计时
         * */
        var left = getTotalMillis()
        val digits = getDigits()
        // The first render happens before any formatting, so the slots are still empty strings.
        showDigits(digits, left)
        if (left > 0) {
            countdownJob = activity.lifecycleScope.launch {
                while (true) {
                    // The return value is not used. The call matters because it fills the shared
                    // array that the next line renders.
                    formatDigits(left)
                    showDigits(digits, left)
                    delay(100)
                    left -= 100
                }
            }
        }

        /**
         * 关闭按钮
         * */
        ViewUtils.onClick(dismissView) {
            dismiss()
            if (finishOnClick) {
                activity.finish()
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun formatDigits(ms: Long): Array<String> {
        // Example: 3723456 ms gives total 3723, then h 1, m 2 and s 3.
        var total = ms / 1000
        val h = total / 3600
        total -= h * 3600
        val m = total / 60
        total -= m * 60
        val s = total

        // Ticks read 9, 8, …, 1. When the counter reaches 0 it is reset to 9, so 0 is never shown.
        if (tenths == 0) tenths = 9
        val t = tenths-- // x.1~x.9

        val digits = getDigits()
        digits[0] = String.format("%02d", h)
        digits[1] = String.format("%02d", m)
        digits[2] = String.format("%02d", s)
        digits[3] = String.format("%01d", t)
        return digits
    }
    private fun getDigits(): Array<String>  = tickDigits

    fun showDialog() = show()
    fun closeDialog() = dismiss()

    /**
     * Cleanup runs after the parent's dismissal handling. The listener fires last, once the timer
     * and animation are stopped.
     */
    override fun notifyDismissed() {
        super.notifyDismissed()
        countdownJob?.cancel("")
        animator?.cancel()
        onDismiss.invoke()
    }

    companion object

}
