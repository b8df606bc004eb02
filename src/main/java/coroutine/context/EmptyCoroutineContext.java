/*
 * Represents a coroutine context with no elements, shared through the single INSTANCE. Lookups
 * find nothing, folding returns the initial value untouched, adding another context yields that
 * context, and removing a key changes nothing.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * Deserialization is redirected here so that a copy read back is replaced by INSTANCE, keeping
     * one shared object.
     */
    private final Object readResolve(){
      return INSTANCE;
    }

    private static final long serialVersionUID = 0;
    @NotNull
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Nullable
    @Override
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R r, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return r;
    }

    @NotNull
    @Override
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding to an empty context is an identity: the argument comes back as is, so
        // empty.plus(ctx) gives ctx.
        return context;
    }

    @NotNull
    @Override
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    public int hashCode() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
