/*
 * Resolves the dp_16 dimension to pixels when invoked. MessageMenuPopup reads it lazily and uses
 * it as its edge margin when deciding whether to right-align the menu.
 */
package app.dialog2;

import org.jetbrains.annotations.NotNull;

import app.navigation.AppContextHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EdgeMarginDimen extends Lambda<Integer> implements Function0<Integer> {
   public static final EdgeMarginDimen INSTANCE = new EdgeMarginDimen();

   public EdgeMarginDimen() {
      super(0);
   }

   @Override
   @NotNull
   public final Integer invoke() {
      return AppContextHolder.INSTANCE.dimenPx(com.dornenor.aichat.R.dimen.dp_16);
   }
}
