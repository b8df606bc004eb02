package app.navigation;

import functions.OneArgFunction;

import runtime.KotlinLambda;

import androidx.activity.result.ActivityResult;

import core.UnitValue;

import org.jetbrains.annotations.NotNull;

import runtime.NullChecks;

/**
 * Shared no-op result callback, picked by mask bit 8 in startSingleFragmentForResultWithDefaults.
 * The result is only null-checked.
 */
public final class IgnoreResultSingle extends KotlinLambda implements OneArgFunction {
    public final void handleResult(@NotNull ActivityResult it) {
        NullChecks.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not an ActivityResult fails this cast before any check runs.
        handleResult((ActivityResult) p1);
        return UnitValue.INSTANCE;
    }

    public static final IgnoreResultSingle INSTANCE = new IgnoreResultSingle();

    public IgnoreResultSingle() {
        super(1);
    }
}
