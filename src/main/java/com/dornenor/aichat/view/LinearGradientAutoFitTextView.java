/*
 * Auto-fitting text view that can paint its glyphs with a horizontal two-color gradient. Colors
 * come from layout attributes at construction. The shader is rebuilt whenever the view's size
 * changes so that it spans the current width. Each draw installs the latest shader on the text
 * paint before the normal drawing runs.
 */
package com.dornenor.aichat.view;

import app.glide.StyleableAttrs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import me.grantland.widget.AutofitTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LinearGradientAutoFitTextView extends AutofitTextView {
    @Nullable
    public LinearGradient gradient;
    public int startColor;
    public int endColor;

    public LinearGradientAutoFitTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LinearGradientAutoFitTextView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        if (attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableAttrs.requestOptionsAttrs);
            Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026rGradientAutoFitTextView)");
            // Attribute index 1 holds the start color and index 0 the end color; a missing one
            // reads as 0, fully transparent.
            this.startColor = array.getColor(1, 0);
            this.endColor = array.getColor(0, 0);
            array.recycle();
        }
    }

    public LinearGradientAutoFitTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        LinearGradient currentGradient = this.gradient;
        if (currentGradient != null) {
            this.getPaint().setShader(currentGradient);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Both colors at 0 means no gradient was configured, so none is built and the text draws
        // with the plain paint.
        if (this.startColor != 0 || this.endColor != 0) {
            // The gradient runs from x 0 to the new width along one line. With a width of 300, the
            // start color sits at the left edge and the end color at 300, and CLAMP repeats the
            // edge colors beyond them.
            LinearGradient newGradient = new LinearGradient(0.0f, 0.0f, width, 0.0f, this.startColor, this.endColor, Shader.TileMode.CLAMP);
            this.gradient = newGradient;
        }
    }
}
