/*
 * Text view meant to reveal text step by step. It keeps the typing state (target text, character
 * count, typing flag and per-step delay) in fields that static accessors expose. It owns a
 * main-thread handler and a step runnable built around this view. It offers two replaceable
 * callbacks: one fired on size changes while typing, and one for the end of typing.
 */
package com.dornenor.aichat.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import typewriter.TypeStepRunnable;
import typewriter.TypeWriterListener;
import typewriter.DefaultSizeChangeAction;
import typewriter.DefaultTypeEndAction;

import com.ruffian.library.widget.RTextView;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeWriterView extends RTextView {
    @NotNull
    public CharSequence text = "";
    @NotNull
    public String sourceText = "";
    public int charCount;
    public boolean typing;
    /**
     * Milliseconds between steps; setDelay only changes it within 20 to 150.
     */
    public long typingDelay = 20L;
    @Nullable
    public TypeWriterListener typeWriterListener;
    @NotNull
    public final Handler handler = new Handler(Looper.getMainLooper());
    @NotNull
    public final Runnable typeRunnable;
    @NotNull
    public Function0<Unit> onSizeChangeByTyping;
    @NotNull
    public Function0<Unit> onTypeEnd;

    public TypeWriterView(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // The context is declared nullable, but null fails while the view is built.
        Intrinsics.checkNotNull(context);
        // Built after the super call, so it captures a fully set up view; both callbacks start as
        // defaults until they are replaced.
        this.typeRunnable = new TypeStepRunnable(this);
        this.onSizeChangeByTyping = DefaultSizeChangeAction.INSTANCE;
        this.onTypeEnd = DefaultTypeEndAction.INSTANCE;
    }

    /**
     * These static accessors give code holding only a view reference read and write access to the
     * typing state.
     */
    public static final TypeWriterListener getTypeWriterListener(TypeWriterView view) {
        return view.typeWriterListener;
    }

    public static final int getCharCount(TypeWriterView view) {
        return view.charCount;
    }

    public static final Handler getHandler(TypeWriterView view) {
        return view.handler;
    }

    public static final String getSourceText(TypeWriterView view) {
        return view.sourceText;
    }

    public static final long getTypingDelay(TypeWriterView view) {
        return view.typingDelay;
    }

    public static final boolean isTyping(TypeWriterView view) {
        return view.typing;
    }

    public static final void onTypeStep(TypeWriterView view) {
        view.onTypeStep();
    }

    public static final void setCharCount(TypeWriterView view, int count) {
        view.charCount = count;
    }

    public static final void setTyping(TypeWriterView view, boolean typing) {
        view.typing = typing;
    }

    public static final CharSequence getText(TypeWriterView view) {
        return view.text;
    }

    public final void onTypeStep() {
    }

    @NotNull
    public final Function0<Unit> getOnSizeChangeByTyping() {
        return this.onSizeChangeByTyping;
    }

    @NotNull
    public final Function0<Unit> getOnTypeEnd() {
        return this.onTypeEnd;
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Size changes reach the callback only while the typing flag is set; changes at other
        // times, such as a normal layout, do not.
        if (this.typing) {
            this.onSizeChangeByTyping.invoke();
        }
    }

    public final void setDelay(int delay) {
        boolean inRange = false;
        // Bounds are inclusive: 20 and 150 are stored, while 19 or 151 are ignored and the
        // previous delay stays.
        if (20 <= delay ? delay < 151 : false) {
            inRange = true;
        }
        if (inRange) {
            this.typingDelay = delay;
        }
    }

    public final void setOnSizeChangeByTyping(@NotNull Function0<Unit> onSizeChangeByTyping) {
        Intrinsics.checkNotNullParameter(onSizeChangeByTyping, "<set-?>");
        this.onSizeChangeByTyping = onSizeChangeByTyping;
    }

    public final void setOnTypeEnd(@NotNull Function0<Unit> onTypeEnd) {
        Intrinsics.checkNotNullParameter(onTypeEnd, "<set-?>");
        this.onTypeEnd = onTypeEnd;
    }

    public final void setTypeWriterListener(@Nullable TypeWriterListener listener) {
        this.typeWriterListener = listener;
    }
}
