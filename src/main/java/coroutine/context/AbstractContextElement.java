/*
 * Gives a coroutine context element a fixed key and routes plus, get, minusKey and fold to the
 * Kotlin standard library's default element logic, so a subclass only needs to supply its key.
 * Under those defaults the element acts as a one-entry context, and get returns this element only
 * when the key matches.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each operation delegates to the helpers in CoroutineContext.Element.DefaultImpls, passing this element
 * along.
 */
public abstract class AbstractContextElement implements CoroutineContext.Element {
  @NotNull
  public final CoroutineContext.Key<?> key;

  public AbstractContextElement(@NotNull CoroutineContext.Key<?> key){
    // A null key is rejected with an exception before it is stored, since getKey and every
    // key-based lookup rely on it.
    Intrinsics.checkNotNullParameter(key,"key");
      this.key = key;
  }

  @NotNull
  @Override
  public CoroutineContext plus(@NotNull CoroutineContext coroutineContext){
    return CoroutineContext.Element.DefaultImpls.plus(this,coroutineContext);
  }

  @NotNull
  @Override
  public CoroutineContext.Key<?> getKey(){
    return this.key;
  }

  @Nullable
  @Override
  public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key){
    return CoroutineContext.Element.DefaultImpls.get(this,key);
  }

  @NotNull
  @Override
  public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key){
    return CoroutineContext.Element.DefaultImpls.minusKey(this,key);
  }

  @Override
  public <R> R fold(R r,@NotNull Function2<? super R,? super CoroutineContext.Element,? extends R> function2){
    return CoroutineContext.Element.DefaultImpls.fold(this,r,function2);
  }
}
