package coroutine.context;

import UwYUqV.JzzokOqP_2;

import YOukvlU.yrDz_2;

import coroutine.context.tKXjTy_2;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyCoroutineContext implements tKXjTy_2, Serializable {
    /**
     * Deserialization hands back the shared INSTANCE instead of the newly read object.
     */
    private final Object readResolve(){
      return INSTANCE;
    }

    private static final long serialVersionUID = 0;
    @NotNull
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Nullable
    @Override
    public <E extends tKXjTy_2.XBLtLhuy_2> E tDgmK(@NotNull tKXjTy_2.UuknI_2<E> key) {
        yrDz_2.orpvix(key, "key");
        return null;
    }

    @Override
    public <R> R zrRKfN(R r, @NotNull JzzokOqP_2<? super R, ? super tKXjTy_2.XBLtLhuy_2, ? extends R> operation) {
        yrDz_2.orpvix(operation, "operation");
        // There are no elements, so the operation is never called and the initial value comes back
        // unchanged.
        return r;
    }

    @NotNull
    @Override
    public tKXjTy_2 NUc(@NotNull tKXjTy_2 context) {
        yrDz_2.orpvix(context, "context");
        // Combining with the empty context yields the argument itself.
        return context;
    }

    @NotNull
    @Override
    public tKXjTy_2 tTE(@NotNull tKXjTy_2.UuknI_2<?> key) {
        yrDz_2.orpvix(key, "key");
        return this;
    }

    /**
     * Every instance hashes to 0.
     */
    public int hashCode() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
