package coroutine.context;

import coroutine.context.tKXjTy_2;

import org.jetbrains.annotations.NotNull;

public interface Continuation<T> {
  @NotNull
  tKXjTy_2 getContext();

  /**
   * The argument is typed Object, not T, and must be non-null.
   */
  void resumeWith(@NotNull Object obj);
}
