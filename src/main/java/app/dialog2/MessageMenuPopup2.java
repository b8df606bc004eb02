/*
 * Context menu for a message that reports the item position it was opened for. showAtPosition
 * records the position, shows the popup and places it with updatePosition. The popup is
 * right-aligned to the source view and goes below it, unless that would cross the top of the
 * anchor view given at construction, in which case it goes above. The first show places it with
 * the maximum width and posts measureAndPosition, which caches the measured content width in
 * popupWidth for later shows. The four size values come from Lazy providers and are resolved in
 * pixels on first use.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.dornenor.aichat.R;

import app.databinding.TwoLayoutBinding;
import app.dialog.BindingPopupWindow;
import almeZo.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Popup anchored to a message container view.
 */
public final class MessageMenuPopup2 extends BindingPopupWindow<TwoLayoutBinding> {
    @NotNull
    public final Lazy horizontalMargin$delegate;
    @NotNull
    public final View anchorView;
    @NotNull
    public final Lazy verticalGap$delegate;
    @NotNull
    public final Lazy extraOffset$delegate;
    @NotNull
    public final Lazy maxWidth$delegate;
    /**
     * Gets the selected position from both rows: the first row calls onSecondAction and the second
     * row calls onFirstAction.
     */
    @NotNull
    public final MenuSelectionListener selectionListener;
    /**
     * Holds -1 until showAtPosition runs; the row handlers pass whatever value it holds.
     */
    public int selectedPosition;
    /**
     * Stays 0 until the first posted measurement; any value above 0 makes showAtPosition skip the
     * measure step.
     */
    public int popupWidth;

    @NotNull
    public static final Companion2 Companion = new Companion2(null);

    public MessageMenuPopup2(final @NotNull Activity activity, @NotNull View view, @NotNull  MenuSelectionListener click) {
        super(activity, R.layout.pop_user_message_menu, false, 4, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "viewTest");
        Intrinsics.checkNotNullParameter(click, "click");

        this.horizontalMargin$delegate = LazyKt.lazy(HorizontalMarginProvider.INSTANCE);
        this.verticalGap$delegate = LazyKt.lazy(VerticalGapProvider.INSTANCE);
        this.extraOffset$delegate = LazyKt.lazy(ExtraOffsetProvider.INSTANCE);
        this.maxWidth$delegate = LazyKt.lazy(MaxWidthProvider.INSTANCE);
        this.anchorView = view;
        this.selectionListener = click;
        this.selectedPosition = -1;
        // Wrap-content (-2) for both dimensions; updatePosition later sets explicit sizes through
        // update.
        setWidth(-2);
        setHeight(-2);

        ViewUtils.onClick(getBinding().firstLayout, new Function1<LinearLayout, Unit>() {
            @Override
            public Unit invoke(LinearLayout linearLayout) {
                onClick(linearLayout);
                return Unit.INSTANCE;
            }

            public void onClick(@NotNull LinearLayout mOne) {
                Intrinsics.checkNotNullParameter(mOne, "it");
                // The listener is called before dismiss, so it runs while the popup is still
                // showing.
                MessageMenuPopup2.getClickListener(MessageMenuPopup2.this).onSecondAction(MessageMenuPopup2.getSelectedPosition(MessageMenuPopup2.this));
                MessageMenuPopup2.this.dismiss();
            }
        });

        ViewUtils.onClick(getBinding().secondLayout, new Function1<LinearLayout, Unit>() {

            public Unit invoke(LinearLayout linearLayout) {
                onClick(linearLayout);
                return Unit.INSTANCE;
            }

            public void onClick(@NotNull LinearLayout mTwo) {
                Intrinsics.checkNotNullParameter(mTwo, "it");
                MessageMenuPopup2.getClickListener(MessageMenuPopup2.this).onFirstAction(MessageMenuPopup2.getSelectedPosition(MessageMenuPopup2.this));
                MessageMenuPopup2.this.dismiss();
            }
        });
    }

    public static final MenuSelectionListener getClickListener(MessageMenuPopup2 popup) {
        return popup.selectionListener;
    }

    public static final int getSelectedPosition(MessageMenuPopup2 popup) {
        return popup.selectedPosition;
    }

    public final int getHorizontalMargin() {
        return ((Number) this.horizontalMargin$delegate.getValue()).intValue();
    }

    public final int getVerticalGap() {
        return ((Number) this.verticalGap$delegate.getValue()).intValue();
    }

    public final int getExtraOffset() {
        return ((Number) this.extraOffset$delegate.getValue()).intValue();
    }

    public final int getMaxWidth() {
        return ((Number) this.maxWidth$delegate.getValue()).intValue();
    }

    public final void showAtPosition(@NotNull View source, int position) {
        Intrinsics.checkNotNullParameter(source, "view");
         this.selectedPosition = position;
        // PopupWindow.update does nothing unless the popup is showing, so showAsDropDown comes
        // first and the placement below overrides its default spot.
        showAsDropDown(source);
        int currentWidth = this.popupWidth;
        if (currentWidth <= 0) {
            // Width not measured yet: place with the maximum width, then re-place once laid out
            updatePosition(source, getMaxWidth(), getExtraOffset());
            final MessageMenuPopup2 messageMenuPopup2 = this;
            // Posting to the content view defers the measurement until after the layout pass that
            // follows showing, when getMeasuredWidth holds the real width.
            getContentView().post(new Runnable() {
                @Override
                public final void run() {
                    MessageMenuPopup2.measureAndPosition(messageMenuPopup2, source);
                }
            });
            return;
        }
        updatePosition(source, currentWidth, getExtraOffset());
    }

    /**
     * All positions are window coordinates; the height argument is the extra offset from
     * showAtPosition, used both as the popup's height and in the fit test.
     */
    public final void updatePosition(View source, int width, int height) {
        int rulerWidth;
        int[] sourceLoc = new int[2];
        source.getLocationInWindow(sourceLoc);
        int[] anchorLoc = new int[2];
        this.anchorView.getLocationInWindow(anchorLoc);
        
        int sourceWidth = source.getMeasuredWidth();
        int sourceHeight = source.getMeasuredHeight();
        
        // Right-aligns the popup with the source: a source at x=300 with width 200 and a 400-wide
        // popup gives 100. If the result drops below the margin (a source at x=20 with width 100
        // gives -280), the popup starts at the source's left edge instead.
        int newX = sourceLoc[0] + sourceWidth - width;
        int screenMargin = getHorizontalMargin();
        if (newX < screenMargin) {
            rulerWidth = sourceLoc[0];
        } else {
            rulerWidth = newX;
        }
        
        // Example: a source top of 1000, height 200 and gap 30 give 1230. With a height of 242 the
        // bottom is 1472, so an anchor top of 1400 sends the popup to 1000 - 30 - 242 = 728.
        int newY = sourceLoc[1] + sourceHeight + getVerticalGap();
        // The limit is the anchor view's top edge in the window, not the screen bottom.
        int anchorY = anchorLoc[1];
        
        // Show above the source view when there is no room below it
        if (newY + height > anchorY) {

            
            newY = sourceLoc[1] - getVerticalGap() - height;
        }

        // Moves and resizes the already-showing popup in one call.
        update(rulerWidth, newY, width, height);
        
    }

    public static final void measureAndPosition(MessageMenuPopup2 messages, View source) {
        Intrinsics.checkNotNullParameter(messages, "this$0");
        Intrinsics.checkNotNullParameter(source, "$view");
        // Cached so later showAtPosition calls place the popup at once and skip this deferred
        // step.
        messages.popupWidth = messages.getContentView().getMeasuredWidth();
        messages.updatePosition(source, messages.popupWidth, messages.getExtraOffset());
    }

    public static final class Companion2 {
        public Companion2() {
        }

        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

    }
}
