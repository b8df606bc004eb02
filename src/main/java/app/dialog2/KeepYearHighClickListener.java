/*
 * Acts as a Kotlin one-argument function. invoke casts its argument to RTextView and runs onClick,
 * then returns Unit to the caller once the block has run.
 */
package app.dialog2;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.data.SkuType;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that forwards SkuYearKeep to the given callback. The clicked view is only
 * null-checked.
 */
public final class KeepYearHighClickListener extends Lambda implements Function1 {
    public final Function1<SkuType, Unit> block;

    public final void onClick(@NotNull RTextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        block.invoke(SkuType.SkuYearKeep);
    }

    /**
     * An argument that is not an RTextView throws ClassCastException here. Null passes the cast
     * and fails the check in onClick.
     */
    public Object invoke(Object p1) {
        this.onClick((RTextView)p1);
        return Unit.INSTANCE;
    }

    public KeepYearHighClickListener(Function1<? super SkuType, Unit> block) {
        // 1 is the arity reported for this Lambda.
        super(1);
        // Unchecked cast. block is only ever invoked with a SkuType.
        this.block = (Function1<SkuType, Unit>)block;
    }
}
