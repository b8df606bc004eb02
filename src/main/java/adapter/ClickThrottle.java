/*
 * Wraps an action so that a call coming 600 ms or less after the previous call is dropped.
 * lastClickTime is updated on every call, even a dropped one, so a steady run of taps spaced under
 * 600 ms keeps being suppressed.
 */
package adapter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.os.SystemClock;

import org.jetbrains.annotations.NotNull;

/**
 * 防抖处理类
 * 作用：防止在短时间内重复触发点击事件
 */
public final class ClickThrottle {

    public final @NotNull Function0<Unit> action;
    public long lastClickTime = 0L; // 上一次点击的时间戳 (默认为0)

    public ClickThrottle(@NotNull Function0<Unit> action) {
        this.action = action;
    }
    public static final class Companion {

    }
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * 如果距离上一次点击已经超过阈值（600ms），则触发 action
     */
    public final void invokeIfNotThrottled() {
        // Example: lastClickTime 1000 and now 1500 give 500, so the action is skipped and
        // lastClickTime becomes 1500. A call at 2200 gives 700 and runs.
        final long CLICK_INTERVAL = 600;
        // 使用系统开机后的真实运行时间，比 System.currentTimeMillis() 更准确且不受系统时间调整影响
        long now = SystemClock.elapsedRealtime();

        // 计算两次点击的时间间隔
        // 如果间隔大于（>）设定的 INTERVAL，则执行操作
        boolean shouldInvoke = (now - this.lastClickTime) > CLICK_INTERVAL;
        // 更新最后一次点击时间
        this.lastClickTime = now;
        // 执行传入的点击逻辑
        if (shouldInvoke) {
            action.invoke();
        }
    }
}
