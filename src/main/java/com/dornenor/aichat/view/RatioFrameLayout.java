/*
 * Frame layout that can force its height from its width by a ratio of width to height, with a
 * pixel cap read from attributes. Measuring rewrites the specs as exact sizes before the normal
 * frame-layout measuring runs. Setting the ratio requests a new layout.
 */
package com.dornenor.aichat.view;

import app.glide.StyleableAttrs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.ruffian.library.widget.RFrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatioFrameLayout extends RFrameLayout {
    /**
     * Without attributes it stays -1, which turns ratio sizing off; with attributes it defaults to
     * 1, a square.
     */
    public float ratio;
    public int maxWidth;

    public RatioFrameLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public RatioFrameLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.ratio = -1.0f;
        // The cap defaults to no limit, so only an attribute value can trigger the shrinking path.
        this.maxWidth = Integer.MAX_VALUE;
        if (attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableAttrs.requestBuilderAttrs);
            Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026yleable.RatioFrameLayout)");
            this.ratio = array.getFloat(1, 1.0f);
            this.maxWidth = array.getDimensionPixelOffset(0, Integer.MAX_VALUE);
            array.recycle();
        }
    }

    public RatioFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows width / ratio; when it exceeds the limit, the width shrinks to keep the ratio.
        if (this.ratio > 0.0f) {
            // The width size is taken whatever the parent's spec mode is.
            float width = View.MeasureSpec.getSize(widthMeasureSpec);
            float currentRatio = this.ratio;
            // For example, width 600 and ratio 1.5 give height 400. With a cap of 300, the width
            // becomes 450 and the height 300, both exact; 0x40000000 is the exact measure mode.
            int height = (int) (width / currentRatio);
            int limit = this.maxWidth;
            if (height > limit) {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (limit * currentRatio), 0x40000000);
                height = limit;
            }
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, 0x40000000);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setRatio(float f) {
        this.ratio = f;
        // Forces a fresh measure so the new ratio applies; zero or a negative value goes back to
        // plain frame-layout sizing.
        this.requestLayout();
    }
}
