package coroutine.context;

import UwYUqV.JzzokOqP_2;

import YOukvlU.yrDz_2;

import coroutine.context.tKXjTy_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each operation delegates to the helpers in tKXjTy_2.XBLtLhuy_2.tDgmK_2, passing this element
 * along.
 */
public abstract class AbstractContextElement implements tKXjTy_2.XBLtLhuy_2 {
  @NotNull
  public final tKXjTy_2.UuknI_2<?> key;

  /**
   * The key is fixed at construction and returned by getKey; a null key is rejected.
   */
  public AbstractContextElement(@NotNull tKXjTy_2.UuknI_2<?> key){
    yrDz_2.orpvix(key,"key");
      this.key = key;
  }

  @NotNull
  @Override
  public tKXjTy_2 NUc(@NotNull tKXjTy_2 coroutineContext){
    return tKXjTy_2.XBLtLhuy_2.tDgmK_2.qNNADn(this,coroutineContext);
  }

  @NotNull
  @Override
  public tKXjTy_2.UuknI_2<?> getKey(){
    return this.key;
  }

  @Nullable
  @Override
  public <E extends tKXjTy_2.XBLtLhuy_2> E tDgmK(@NotNull tKXjTy_2.UuknI_2<E> key){
    return tKXjTy_2.XBLtLhuy_2.tDgmK_2.XBLtLhuy(this,key);
  }

  @NotNull
  @Override
  public tKXjTy_2 tTE(@NotNull tKXjTy_2.UuknI_2<?> key){
    return tKXjTy_2.XBLtLhuy_2.tDgmK_2.UuknI(this,key);
  }

  @Override
  public <R> R zrRKfN(R r,@NotNull JzzokOqP_2<? super R,? super tKXjTy_2.XBLtLhuy_2,? extends R> function2){
    return tKXjTy_2.XBLtLhuy_2.tDgmK_2.tDgmK(this,r,function2);
  }
}
