package coroutine.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;

public final class CoroutineStartKt {

    // Creates the coroutine for the block, intercepts it and resumes it with a successful initial result.
    public static final <R,T> void startCoroutine(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> block,R receiver,@NotNull Continuation<? super T> completion){
        // Both arguments are checked before anything is created.
        Intrinsics.checkNotNullParameter(block,"<this>");
        Intrinsics.checkNotNullParameter(completion,"completion");
        Continuation continuation;
        Result.Companion resultCompanion;
          continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block,receiver,completion));
          resultCompanion = Result.Companion;
          // Resumes the wrapped continuation once, with a value built from Unit.INSTANCE.
          continuation.resumeWith(Unit.INSTANCE);
    }
}
