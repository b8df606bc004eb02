/*
 * A no-op result callback shared through INSTANCE. startSingleFragmentForResultWithDefaults
 * substitutes it when mask bit 8 is set, so the result is received and dropped.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreResultSingle extends Lambda implements Function1 {
    public final void handleResult(@NotNull ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        // A null argument or a non-ActivityResult argument throws. Anything else simply returns
        // Unit.
        handleResult((ActivityResult) p1);
        return Unit.INSTANCE;
    }

    public static final IgnoreResultSingle INSTANCE = new IgnoreResultSingle();

    public IgnoreResultSingle() {
        super(1);
    }
}
