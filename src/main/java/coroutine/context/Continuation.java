/*
 * Declares a callback that takes a result through resumeWith and reports its coroutine context.
 */
package coroutine.context;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface Continuation<T> {
  @NotNull
  CoroutineContext getContext();

  void resumeWith(@NotNull Object obj);
}
