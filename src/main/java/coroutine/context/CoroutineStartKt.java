package coroutine.context;

import UwYUqV.JzzokOqP_2;

import YOukvlU.yrDz_2;

import gdcElwwHX.RqSblq_2;

import org.jetbrains.annotations.NotNull;

public final class CoroutineStartKt {

    // Creates the coroutine for the block, intercepts it and resumes it with a successful initial result.
    public static final <R,T> void startCoroutine(@NotNull JzzokOqP_2<? super R, ? super Continuation<? super T>, ? extends Object> block,R receiver,@NotNull Continuation<? super T> completion){
        // Both arguments are checked before anything is created.
        yrDz_2.orpvix(block,"<this>");
        yrDz_2.orpvix(completion,"completion");
        Continuation continuation;
        gdcElwwHX.yrDz_2.tDgmK_2 resultCompanion;
          continuation = WxLEwUT.XBLtLhuy_2.XBLtLhuy(WxLEwUT.XBLtLhuy_2.tDgmK(block,receiver,completion));
          resultCompanion = gdcElwwHX.yrDz_2.NUc;
          // Resumes the wrapped continuation once, with a value built from RqSblq_2.tDgmK.
          continuation.resumeWith(gdcElwwHX.yrDz_2.tDgmK(RqSblq_2.tDgmK));
    }
}
