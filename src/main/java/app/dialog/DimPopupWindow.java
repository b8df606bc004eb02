/*
 * Popup window that spans the activity's width and dims the activity while it is open. The
 * constructor sets size, focus and outside-touch dismissal and installs a dismiss listener. show
 * and showAtBottom set the activity window alpha to 0.6 and anchor the popup in the content view.
 * On dismissal the listener runs onDismissed and then restores alpha 1.0.
 */
package app.dialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.dornenor.aichat.R;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import org.jetbrains.annotations.NotNull;

/**
 * PopupWindow基类
 */
@SuppressLint("WrongConstant")
public class DimPopupWindow extends PopupWindow {

    /**
     * Hook for subclasses, run on each dismissal before the window alpha is restored; it is empty
     * by default.
     */
    public void onDismissed() {
    }

    /**
     * 上下文
     */
    @NotNull
    public final Activity activity;

    /**
     * 内容布局
     */
    @NotNull
    public final View contentView;

    /**
     * Content root view
     */
    @NotNull
    public final Lazy parentHolder;

    @NotNull
    public final ViewGroup getParentView() {
        // The first call runs the lazy lookup of android.R.id.content; later calls reuse the
        // cached view.
        Object value = this.parentHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-parent>(...)");
        return (ViewGroup) value;
    }

    /**
     * Runs the dismiss hook and restores the window alpha.
     */
    public static final void onPopupDismissed(DimPopupWindow popup) {
        Intrinsics.checkNotNullParameter(popup, "this$0");
        popup.onDismissed();
        popup.setWindowAlpha(1.0f);
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final void setOnDismissListener(@NotNull OnDismissListener onDismissListener) {
        Intrinsics.checkNotNullParameter(onDismissListener, "onDismissListener");
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * 调暗背景并居中显示
     */
    public void show() {
        setWindowAlpha(0.6f);
        setAnimationStyle(R.style.DialogAnimation);
        // Gravity 17 is Gravity.CENTER, and offsets of 0 leave the popup centred in the content
        // view.
        showAtLocation(getParentView(), 17, 0, 0);
    }

    public void showAtBottom() {
        setWindowAlpha(0.6f);
        setAnimationStyle(R.style.BottomAnimation);
        // Gravity 80 is Gravity.BOTTOM, which pins the popup to the bottom edge.
        showAtLocation(getParentView(), 80, 0, 0);
    }

    public final void setWindowAlpha(float value) {
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = value;
        // The attributes object is edited in place, so setAttributes is needed for the new alpha
        // to reach the window.
        window.setAttributes(attributes);
    }

    @NotNull
    public final View getPopupView() {
        return this.contentView;
    }

    public DimPopupWindow(@NotNull Activity activity, @NotNull View view) {
        super();
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.contentView = view;
        this.parentHolder = LazyKt.lazy(() -> (ViewGroup) getActivity().findViewById(android.R.id.content));
        setContentView(view);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set just above, so adjust-resize is the mode in effect.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A later call to setOnDismissListener replaces this listener, and then neither
        // onDismissed nor the alpha reset runs.
        setOnDismissListener(() -> onPopupDismissed(this));
    }
}
