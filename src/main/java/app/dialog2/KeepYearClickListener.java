/*
 * Turns a click on an RTextView into a call of the given callback with SkuType.SkuYearKeepLow, so
 * the caller is told which offer was chosen.
 */
package app.dialog2;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.data.SkuType;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeepYearClickListener extends Lambda implements Function1 {
   public final Function1<SkuType, Unit> block;

   public KeepYearClickListener(Function1<? super SkuType, Unit> block) {
      super(1);
      this.block = (Function1<SkuType, Unit>) block;
   }

   public final void onClick(@NotNull RTextView it) {
      this.block.invoke(SkuType.SkuYearKeepLow);
   }

   @Override
   public Object invoke(Object arg) {
      this.onClick((RTextView)arg);
      return Unit.INSTANCE;
   }
}
