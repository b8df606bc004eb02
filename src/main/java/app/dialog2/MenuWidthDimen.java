/*
 * Resolves the dp_146 dimension to pixels. MessageMenuPopup uses it lazily as the popup width
 * until the real content width has been measured.
 */
package app.dialog2;

import org.jetbrains.annotations.NotNull;

import app.navigation.AppContextHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuWidthDimen extends Lambda<Integer> implements Function0<Integer> {
   public static final MenuWidthDimen INSTANCE = new MenuWidthDimen();

   public MenuWidthDimen() {
      super(0);
   }

   @Override
   @NotNull
   public final Integer invoke() {
      return AppContextHolder.INSTANCE.dimenPx(com.dornenor.aichat.R.dimen.dp_146);
   }
}
