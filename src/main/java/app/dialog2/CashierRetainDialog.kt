/*
 * Retention checkout dialog. It shows the offer's extra text and sell price, pulses the root
 * layout, and updates a countdown label every 100 ms. The deadline is a 24-hour window that starts
 * at ProfileStore.lastCountDown. The back button dismisses the dialog and finishes the activity.
 * The action button dismisses it and passes SkuYearKeep to the caller's block. Dismissal stops the
 * countdown coroutine and the animator, then invokes onDismiss.
 */
package app.dialog2

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.databinding.GradientHeaderBinding
import app.dialog.BindingDialog
import almeZo.AnimatorHelper
import almeZo.ProfileStore
import almeZo.ViewUtils
import com.dornenor.aichat.R
import com.dornenor.aichat.data.GooglePrice
import com.dornenor.aichat.data.SkuType
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 挽留收银台弹窗
 * */
class CashierRetainDialog(
    activity: AppCompatActivity,
    price: GooglePrice,
    block: (SkuType) -> Unit
) : BindingDialog<GradientHeaderBinding>(activity, R.layout.dialog_retain_cashier, false, false, null) {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private val oneDay = 24 * 60 * 60 * 1000L //一天
    var onDismiss: () -> Unit = {}
    private var animator: ObjectAnimator? = null
    private var countdownJob: Job? = null // 用于倒计时的协程 Job，方便管理

    init {
        // 设置点击事件
        ViewUtils.onClick(mDataBinding.backButton) {
            dismiss()
            activity.finish()
        }
        ViewUtils.onClick(mDataBinding.actionButton) {
            dismiss()
            block(SkuType.SkuYearKeep)
        }

        mDataBinding.titleText.text = price.extra
        mDataBinding.subtitleText.text = activity.getString(R.string.cashier_just_price3, price.sellPrice)

        // 启动脉冲动画
        animator = AnimatorHelper.startPulse(mDataBinding.rootLayout)

        // Time is measured from the stored start, so reopening the dialog continues the same
        // window instead of restarting it.
        var diff = System.currentTimeMillis() - ProfileStore.lastCountDown
        var left = oneDay - diff
        // Example: if 23 h 58 min have passed, left is 120000, which is below 180000. The window
        // then restarts at a full day and the start is stored as now.
        if (left < 180000) { // 小于3分钟
            left = oneDay // 就重新计时
            ProfileStore.lastCountDown = System.currentTimeMillis()
        }
        countdownJob = activity.lifecycleScope.launch {
            while (true) {
                val txt = formatRemaining(left)
                mDataBinding.tagText.text = txt

                delay(100)
                left -= 100

            }
        }
    }

    private var tenths = 9
    @SuppressLint("DefaultLocale")
    private fun formatRemaining(ms: Long): String {
        // Example: 5400000 ms with tenths at 3 formats as 01:30:00.3.
        var total = ms / 1000
        val h = total / 3600
        total -= h * 3600
        val m = total / 60
        total -= m * 60
        val s = total

        if (tenths == 0) tenths = 9
        val t = tenths-- // x.1~x.9

        return String.format("%02d:%02d:%02d.%01d", h, m, s, t)
    }

    /**
     * The coroutine and animator are cancelled before onDismiss runs, so the label stops updating
     * once the dialog is gone.
     */
    override fun notifyDismissed() {
        super.notifyDismissed()
        countdownJob?.cancel("")
        animator?.cancel()
        onDismiss.invoke()
    }

}
