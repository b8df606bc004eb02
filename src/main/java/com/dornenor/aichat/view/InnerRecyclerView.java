/*
 * Vertical list meant to sit inside another scrolling parent. It claims the gesture on touch-down.
 * On every move it decides again whether the parent may take the gesture, based on whether the
 * list itself can still scroll in the finger's direction. It releases the parent when the finger
 * lifts.
 */
package com.dornenor.aichat.view;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InnerRecyclerView extends RecyclerView {
    /**
     * Y of the previous down or move event, used only to get the sign of the next move's delta.
     */
    public float lastTouchY;

    public InnerRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 makes the default-argument constructor pass 0 as defStyleAttr while keeping the
        // given attributes.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public InnerRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public InnerRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "ev");
        // The parent may intercept only once this list can no longer scroll in the drag direction.
        switch (event.getAction()) {
            // Action 0 is a touch-down: record the start point and block the parent so the first
            // moves reach this list.
            case 0: {
                this.lastTouchY = event.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            // Action 1 is the finger lifting, after which the parent is free to intercept again.
            case 1: {
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
            case 2: {
                // A finger moving down (delta above zero) asks whether the list can scroll up
                // toward its top. For example, a move from y 100 to y 130 checks direction -1; at
                // the top that is false, so the parent may intercept.
                boolean canScroll = this.canScrollVertically(event.getY() - this.lastTouchY > 0.0f ? -1 : 1);
                this.getParent().requestDisallowInterceptTouchEvent(canScroll);
                this.lastTouchY = event.getY();
                break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
