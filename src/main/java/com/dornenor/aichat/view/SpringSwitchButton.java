/*
 * Two-segment switch: a left label and a right layout act as tabs, and a divider view slides under
 * whichever is selected. The layout is inflated lazily through the binding factory, which first
 * happens in the constructor when the click handlers are attached. Left clicks select the left
 * tab; right clicks also need the replaceable guard function to answer true. Selection goes
 * through selectTab, which stores the tab, animates the divider, tells the listener and marks the
 * right layout selected. updateSize should run after layout so that both tabs and the divider
 * share one width, which the slide distance relies on.
 */
package com.dornenor.aichat.view;

import almeZo.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.databinding.SettingsItemBinding;

public final class SpringSwitchButton extends FrameLayout {
    /**
     * The first read inflates the layout into this view, and that read already happens in the
     * constructor.
     */
    @NotNull
    public final Lazy dataBinding;
    @NotNull
    public TabPosition tab;
    /**
     * Asked on every right-tab click; a false answer leaves the selection as it is.
     */
    @NotNull
    public Function0<Boolean> clickRightBlock;
    /**
     * When false, both click handlers return at once; selectTab itself ignores this flag.
     */
    public boolean enabled;
    @Nullable
    public Function1<? super TabPosition, Unit> tabChangeListener;

    public SpringSwitchButton(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SpringSwitchButton(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.tab = TabPosition.LEFT;
        this.clickRightBlock = DefaultClickRightBlock.DEFAULT;
        this.enabled = true;
        this.dataBinding = LazyKt.lazy(new ToggleBindingFactory(context, this));
        ViewUtils.onClick(this.getBinding().titleText, new LeftTabClickHandler(this));
        ViewUtils.onClick(this.getBinding().contentLayout, new RightTabClickHandler(this));
    }

    public SpringSwitchButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * These static accessors let the nested click handlers read the current tab and the enabled
     * flag.
     */
    public static final TabPosition getTabValue(SpringSwitchButton button) {
        return button.getTabValue();
    }

    public static final boolean isEnabled(SpringSwitchButton button) {
        return button.enabled;
    }

    private final SettingsItemBinding getBinding() {
        Object value = this.dataBinding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mDataBing>(...)");
        return (SettingsItemBinding) value;
    }

    private final TabPosition getTabValue() {
        return this.tab;
    }

    public static final void updateSize$lambda$1(SpringSwitchButton button) {
        Intrinsics.checkNotNullParameter(button, "this$0");
        // Reads measured widths, so it only gives useful numbers once measuring has run.
        int leftWidth = button.getBinding().titleText.getMeasuredWidth();
        int rightWidth = button.getBinding().contentLayout.getMeasuredWidth();
        int maxWidth = Math.max(leftWidth, rightWidth);
        new StringBuilder("updateSize() called ").append(leftWidth).append("   ").append(rightWidth).append("  ").append(maxWidth);
        // Widens the narrower tab to match the wider one. For example, left 120 and right 90 set
        // the right layout to 120, and the divider below also becomes 120. On equal widths, the
        // left label is given its own width again.
        if (leftWidth > rightWidth) {
            ViewGroup.LayoutParams layoutParams = button.getBinding().contentLayout.getLayoutParams();
            layoutParams.width = maxWidth;
            button.getBinding().contentLayout.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = button.getBinding().titleText.getLayoutParams();
            layoutParams.width = maxWidth;
            button.getBinding().titleText.setLayoutParams(layoutParams);
        }
        ViewGroup.LayoutParams indicatorParams = button.getBinding().dividerView.getLayoutParams();
        indicatorParams.width = maxWidth;
        button.getBinding().dividerView.setLayoutParams(indicatorParams);
    }

    public final void updateSize() {
        // Defers the resize to the view's message queue instead of running it inside the current
        // call, so the widths it reads come from a completed measure.
        this.getBinding().getRoot().post(() -> SpringSwitchButton.updateSize$lambda$1(this));
    }

    public final void selectTab(@NotNull TabPosition tab) {
        // Does not check the enabled flag or the current tab, so calling it with the tab already
        // selected animates again and notifies the listener again.
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
        this.animateIndicator();
        Function1<? super TabPosition, Unit> listener = this.tabChangeListener;
        if (listener != null) {
            listener.invoke(tab);
        }
        // The right layout is marked selected exactly when the right tab is, and only after the
        // listener has run.
        this.getBinding().contentLayout.setSelected(this.tab == TabPosition.RIGHT);
    }

    @NotNull
    public final Function0<Boolean> getClickRightBlock() {
        return this.clickRightBlock;
    }

    @NotNull
    public final TabPosition getCurrentTab() {
        return this.tab;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public final Function1<TabPosition, Unit> getTabChange() {
        return (Function1<TabPosition, Unit>) this.tabChangeListener;
    }

    public final boolean isLeftSelected() {
        boolean leftSelected = this.getCurrentTab() == TabPosition.LEFT;
        return leftSelected;
    }

    public final void animateIndicator() {
        // Left means no shift; right shifts by the divider's own measured width, which equals one
        // tab width after updateSize.
        int offset = this.getTabValue() == TabPosition.LEFT ? 0 : this.getBinding().dividerView.getMeasuredWidth();
        // Starts from the current translation, so a click during a running slide continues from
        // wherever the divider is.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.getBinding().dividerView, "translationX", new float[]{this.getBinding().dividerView.getTranslationX(), offset});
        animator.setDuration(200L);
        animator.start();
    }

    public final void setClickRightBlock(@NotNull Function0<Boolean> block) {
        Intrinsics.checkNotNullParameter(block, "<set-?>");
        this.clickRightBlock = block;
    }

    public final void setTabChange(@Nullable Function1<? super TabPosition, Unit> tabChange) {
        this.tabChangeListener = tabChange;
    }

    public final void setSwitchEnabled(boolean switchEnabled) {
        this.enabled = switchEnabled;
        // Disabling only dims the view to 60% opacity; clicks still arrive and are dropped by the
        // handlers.
        this.setAlpha(switchEnabled ? 1.0f : 0.6f);
    }

    public static enum TabPosition {
        LEFT,
        RIGHT;
    }

    private static final class LeftTabClickHandler extends Lambda<Unit> implements Function1<TextView, Unit> {
        private final SpringSwitchButton button;

        LeftTabClickHandler(SpringSwitchButton button) {
            super(1);
            this.button = button;
        }

        public final void onTabClick(@NotNull TextView it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (!SpringSwitchButton.isEnabled(this.button)) {
                return;
            }
            TabPosition current = SpringSwitchButton.getTabValue(this.button);
            TabPosition target = TabPosition.LEFT;
            // Clicking the tab already selected does nothing, so the listener only hears real
            // changes that come from clicks.
            if (current == target) {
                return;
            }
            this.button.selectTab(target);
        }

        @Override
        public Unit invoke(TextView it) {
            onTabClick(it);
            return Unit.INSTANCE;
        }
    }

    private static final class RightTabClickHandler extends Lambda<Unit> implements Function1<LinearLayout, Unit> {
        private final SpringSwitchButton button;

        RightTabClickHandler(SpringSwitchButton button) {
            super(1);
            this.button = button;
        }

        public final void onTabClick(@NotNull LinearLayout it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (!SpringSwitchButton.isEnabled(this.button)) {
                return;
            }
            // The guard runs before the same-tab check, so it is asked even when the right tab is
            // already selected.
            if (!this.button.getClickRightBlock().invoke()) {
                return;
            }
            TabPosition current = SpringSwitchButton.getTabValue(this.button);
            TabPosition target = TabPosition.RIGHT;
            if (current == target) {
                return;
            }
            this.button.selectTab(target);
        }

        @Override
        public Unit invoke(LinearLayout it) {
            onTabClick(it);
            return Unit.INSTANCE;
        }
    }
}
