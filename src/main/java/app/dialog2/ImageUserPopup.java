/*
 * Shows a popup from the pop_user_image layout next to an anchor view, with two rows that each
 * dismiss it and report the stored gravity to a SelectionListener. showAtAnchor records the
 * gravity, shows the popup as a drop-down, then moves it with updateLocation3. Before the first
 * measurement the popup width is the default dp_169 size, so a task posted to the content view
 * measures the real width, caches it in popupWidth and repositions again. Later calls find
 * popupWidth set and place the popup in one step. All sizes come from lazy resource suppliers,
 * resolved on first getter call.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import app.databinding.TwoLayoutBindingBase;
import app.dialog.BindingPopupWindow;
import almeZo.ViewUtils;

import com.dornenor.aichat.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 用户图片弹窗
 */
public final class ImageUserPopup extends BindingPopupWindow<TwoLayoutBindingBase> {

    /**
     * Only its top edge in window coordinates is read, as the limit below which the popup must not
     * extend.
     */
    public final View containerView;
    public final SelectionListener handler;
    public final Lazy<Integer> edgeMargin = LazyKt.lazy(Dp16Supplier.INSTANCE);
    public final Lazy<Integer> verticalGap = LazyKt.lazy(Dp10Supplier.INSTANCE);
    /**
     * Zero until measureAndUpdateLocation stores the content's measured width; showAtAnchor treats
     * zero or less as not yet measured.
     */
    public int popupWidth;
    /**
     * Stays -1 until showAtAnchor is called, and is then passed unchanged to whichever listener
     * method a click triggers.
     */
    public int gravity = -1;

    public final int getEdgeMargin() {
        return ((Number) this.edgeMargin.getValue()).intValue();
    }

    public final int getVerticalGap() {
        return ((Number) this.verticalGap.getValue()).intValue();
    }

    public final int getPopupHeight() {
        return ((Number) this.popupHeight.getValue()).intValue();
    }

    /**
     * Fixed height from OffsetSupplier, never measured, so it must match the layout's actual
     * height.
     */
    public final Lazy<Integer> popupHeight =LazyKt.lazy(OffsetSupplier.INSTANCE);



    public final Lazy<Integer> defaultWidth = LazyKt.lazy(Dp169Supplier.INSTANCE);

    public final int getDefaultWidth() {
        return ((Number) this.defaultWidth.getValue()).intValue();
    }



    public ImageUserPopup(@NotNull Activity activity, @NotNull View viewTest, @NotNull SelectionListener handlerImageBlock) {
        super(activity, R.layout.pop_user_image, false, 4, null);

        containerView = viewTest;
        handler = handlerImageBlock;

        ViewUtils.onClick(((TwoLayoutBindingBase) getBinding()).secondLayout, new ConfirmClick());

        ViewUtils.onClick(((TwoLayoutBindingBase) getBinding()).firstLayout, new SelectClick());
    }

    /**
     * Right-aligns the popup with the anchor's right edge, falling back to left-alignment when
     * that would pass the edge margin, and puts it below the anchor unless it would cross the
     * container's top. Example: anchor x=40, width 100, popup width 169 gives x=-29, below a 16 px
     * margin, so x becomes 40.
     */
    public final void updateLocation3(View view, int width, int height){

        int[] xy = new int[2];

        view.getLocationInWindow(xy);

        String viewLocationLog = "updateLocation() called with: view = " + Arrays.toString(xy);

        int[] contentLocation = new int[2];

        containerView.getLocationInWindow(contentLocation);

        String containerLocationLog = "updateLocation() called with: view = " + Arrays.toString(contentLocation);

        // Measured sizes are zero if the anchor has not been laid out yet, which would collapse
        // both offsets to the anchor's corner.
        int width2 = view.getMeasuredWidth();
        int height2 = view.getMeasuredHeight();
        int x =  xy[0] + width2 - width;
        if (x < getEdgeMargin()) {
            x = xy[0];
        }
        int y = xy[1] + height2 + getVerticalGap();
        // y + height > contentLocation[1]：超过容器的 Y 轴位置，就改为往上面显示
        if (y + height > contentLocation[1]) {
            // Example: anchor y=500, gap 10, height 242 gives y=248, so the popup ends one gap
            // above the anchor.
            y = xy[1] - getVerticalGap() - height;
        }
        update(x, y, width,  height);
    }

    /**
     * Bound to secondLayout; dismisses before notifying so the listener sees a closed popup.
     */
    private final class ConfirmClick extends Lambda implements Function1 {

        ConfirmClick() {
            super(1);
        }

        public final void onClick(@NotNull LinearLayout it) {
            Intrinsics.checkNotNullParameter(it, "it");
            dismiss();
            handler.onConfirmed(gravity);
        }

        /**
         * Bridges the untyped Function1 call from ViewUtils.onClick to the typed handler and
         * returns Unit.
         */
        public Object invoke(Object p1) {
            this.onClick((LinearLayout)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Bound to firstLayout and reports onSelected, otherwise identical to ConfirmClick.
     */
    private final class SelectClick extends Lambda implements Function1 {

        SelectClick() {
            super(1);
        }

        public final void onClick(@NotNull LinearLayout it) {
            Intrinsics.checkNotNullParameter(it, "it");
            dismiss();
            handler.onSelected(gravity);
        }

        public Object invoke(Object p1) {
            this.onClick((LinearLayout)p1);
            return Unit.INSTANCE;
        }
    }

    public final void showAtAnchor(@NotNull View view, int gravity) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.gravity = gravity;
        // Showing first is needed because the later update calls only move a popup that is already
        // showing.
        showAsDropDown(view);

        if(popupWidth <= 0){
            updateLocation3(view, getDefaultWidth(), getPopupHeight());

            // Posting defers the read until the content view's pending layout pass, when its
            // measured width is valid.
            getContentView().post(() -> measureAndUpdateLocation(ImageUserPopup.this, view));
        }else{
            updateLocation3(view, popupWidth , getPopupHeight());
        }


    }

    /**
     * Static form of the posted lambda: caches the measured width so later shows skip measuring,
     * then repositions with that width.
     */
    public static final void measureAndUpdateLocation(final ImageUserPopup this$0, final View $view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($view, "$view");
        this$0.popupWidth = this$0.getContentView().getMeasuredWidth();

        String message = "show() called with: width = " + this$0.popupWidth + "===height=" + this$0.getPopupHeight();

        this$0.updateLocation3($view, this$0.popupWidth, this$0.getPopupHeight());
    }
}
