/*
 * Wraps a plain Dialog, without subclassing it, around a data-binding layout. The constructor
 * builds the dialog with a theme chosen by the fullscreen flag and forces the lazy binding so that
 * its root becomes the content view. It also installs a dismiss listener that runs the caller's
 * onDismiss callback and then reports false to visibilityListener. show and showAtBottom report
 * true to the same listener, so callers can track visibility through one callback. getDataBinding
 * and getMDataBinding return the same binding instance.
 */
package app.dialog;

import com.dornenor.aichat.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BindingDialog<T extends ViewDataBinding> {
    public final boolean fullscreen;
    @NotNull
    public final Activity activity;
    @NotNull
    public final Lazy mDataBinding$delegate;
    @NotNull
    public final Dialog dialog;
    @Nullable
    public Function1<? super Boolean, Unit> visibilityListener;

    public BindingDialog(@NotNull Activity mContext, final int mLayoutId, boolean isCancelable,
                         boolean isFullscreen, @Nullable final Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.activity = mContext;
        // Must be set before createDialog below, which reads it to pick the theme.
        this.fullscreen = isFullscreen;

        // The lazy block reads the activity through getActivity, so the activity field has to be
        // assigned first. The block actually runs a few lines later, when getDataBinding forces it
        // for setContentView.
        this.mDataBinding$delegate = LazyKt.lazy((Function0) (new Function0<T>() {
            @NotNull
            public final T invoke() {
                // Inflated with no parent and attachToParent false, because setContentView
                // attaches the root afterwards.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity(BindingDialog.this)),
                        mLayoutId, null, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026, mLayoutId, null, false)");
                return (T) binding;
            }
        }));
        this.dialog = this.createDialog((Context) mContext);
        this.dialog.setCancelable(isCancelable);
        this.dialog.setCanceledOnTouchOutside(isCancelable);
        this.dialog.setContentView(this.getDataBinding().getRoot());
        final BindingDialog $outer = this;
        this.dialog.setOnDismissListener((DialogInterface.OnDismissListener) (new DialogInterface.OnDismissListener() {
            public final void onDismiss(DialogInterface it) {
                onDismissed(onDismiss, $outer, it);
            }
        }));
    }

    // Fills in the default values for the parameters flagged in mask.
    public BindingDialog(Activity activity, int layoutId, boolean isCancelable, boolean isFullscreen, Function0 onDismiss,
                         int mask, DefaultConstructorMarker marker) {
        // Each flagged bit swaps in a default. For example, mask 12 (4 plus 8) makes the dialog
        // both cancelable and fullscreen whatever was passed. onDismiss is kept unless bit 16 is
        // set, which replaces it with null.
        this(activity, layoutId, (mask & 4) != 0 ? true : isCancelable, (mask & 8) != 0 ? true : isFullscreen,
                (mask & 16) != 0 ? null : onDismiss);
    }

    public static final Activity getActivity(BindingDialog $this) {
        return $this.activity;
    }

    /**
     * The onDismiss callback runs before the visibility listener hears false.
     */
    public static final void onDismissed(Function0 onDismiss, BindingDialog $outer, DialogInterface it) {
        Intrinsics.checkNotNullParameter($outer, "this$0");
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        $outer.notifyDismissed();
    }

    public void show() {
        // Showing is skipped when the dialog is already visible or the activity is finishing, yet
        // the visibility listener below is still told true in both cases.
        if (!this.dialog.isShowing() && !this.activity.isFinishing()) {
            Window window = this.dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to
            // the content.
            window.setLayout(-1, -2);
            this.dialog.show();
        }
        Function1 visibilityChanged = this.visibilityListener;
        if (null != visibilityChanged) {
            visibilityChanged.invoke(true);
        }
    }

    /**
     * Dismisses only a visible dialog, so repeated calls do nothing; the dismiss listener
     * installed in the constructor then calls notifyDismissed.
     */
    public final void dismiss() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }

    @NotNull
    public final T getDataBinding() {
        Object value = this.mDataBinding$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mDataBinding>(...)");
        return (T) value;
    }

    /** The binding under the name the Kotlin dialogs read it by (mDataBinding). */
    @NotNull
    public final T getMDataBinding() {
        return getDataBinding();
    }

    public final Dialog createDialog(Context context) {
        return new Dialog(context, this.fullscreen ? R.style.FullscreenPopupTheme : R.style.DialogTheme);
    }

    /**
     * 弹窗在底部显示，宽度铺满屏幕
     */
    public void showAtBottom() {
        if (!this.dialog.isShowing()) {
            Window window = this.dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // A transparent background lets the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Width and height are changed on the window's attributes and written back with
            // setAttributes, so the window takes the full-width, content-height size.
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParams);
            window.setWindowAnimations(R.style.BottomAnimation);
            this.dialog.show();
        }
        Function1 visibilityChanged = this.visibilityListener;
        if (null != visibilityChanged) {
            visibilityChanged.invoke(true);
        }
    }

    public void notifyDismissed() {
        Function1 visibilityChanged = this.visibilityListener;
        if (null != visibilityChanged) {
            visibilityChanged.invoke(false);
        }
    }
}
