/*
 * A dimming popup whose content view is inflated from a layout and then bound with data binding.
 * The constructor inflates the view before calling the parent constructor, binds it, and wires a
 * dismiss listener. That listener passes 1.0 to setWindowAlpha and calls onDismissed. show and
 * showAtBottom first pass 0.6 to setWindowAlpha. When outsideTouchable is false, a touch
 * interceptor consumes outside touches.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ClickableViewAccessibility")
public class BindingPopupWindow<T extends ViewDataBinding>extends DimPopupWindow {
    @NotNull
    public T binding;
    public int contentWidth;
    public int contentHeight;
    @NotNull
    public final T getBinding() {
        return this.binding;
    }

    public BindingPopupWindow(@NotNull Activity activity, int layoutId, boolean outsideTouchable) {
        super(activity, inflateContentView(activity, layoutId));

        // Binds the view already passed to the parent constructor rather than inflating a second
        // copy.
        ViewDataBinding data = DataBindingUtil.bind(this.getPopupView());
        Intrinsics.checkNotNull(data);
        this.binding = (T)data;

        final BindingPopupWindow $outer = this;


        this.setOnDismissListener(() -> onOutsideDismissed($outer));

        if (!outsideTouchable) {
            this.setTouchInterceptor((view, event) -> shouldInterceptTouch($outer, view, event));
        }
    }

    private static View inflateContentView(Activity activity, int layoutId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        Intrinsics.checkNotNullExpressionValue(contentView, "from(activity).inflate(layoutId, null)");
        return contentView;
    }

    public static final boolean shouldInterceptTouch(BindingPopupWindow $this, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Zero means the size is not yet cached. It is read from the measured content on the first
        // touch, and read again on later touches while it is still 0.
        if ($this.contentWidth == 0) {
            $this.contentWidth = $this.getContentView().getMeasuredWidth();
        }
        if ($this.contentHeight == 0) {
            $this.contentHeight = $this.getContentView().getMeasuredHeight();
        }
        // Always intercepts ACTION_OUTSIDE (4), and intercepts ACTION_DOWN (0) outside the cached
        // bounds. With 300 by 200 content, a down at (-5, 40) is consumed, while one at (120, 40)
        // passes through.
        return event.getAction() == 4 | (event.getAction() == 0 && (x < 0 || x >= $this.contentWidth || y < 0 || y >= $this.contentHeight));
    }

    public static final void onOutsideDismissed(BindingPopupWindow $this) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        $this.setWindowAlpha(1.0f);
        $this.onDismissed();
    }

    @Override
    public void show() {
        setWindowAlpha( 0.6f);
        super.show();
    }

    @Override
    public void showAtBottom() {
        setWindowAlpha( 0.6f);
        super.showAtBottom();
    }

    // Fills in the default value for the parameter flagged in mask.
    public BindingPopupWindow(Activity activity, int layoutId, boolean outsideTouchable, int mask, DefaultConstructorMarker marker) {
        this(activity, layoutId, (mask & 4) != 0 ? true : outsideTouchable);
    }

}
