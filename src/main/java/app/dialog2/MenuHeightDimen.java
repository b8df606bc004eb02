/*
 * Computes the menu popup's height in pixels as four times dp_40 plus three times dp_0_5.
 * MessageMenuPopup uses this height both before and after the content width is measured.
 */
package app.dialog2;

import org.jetbrains.annotations.NotNull;

import app.navigation.AppContextHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuHeightDimen extends Lambda<Integer> implements Function0<Integer> {
   public static final MenuHeightDimen INSTANCE = new MenuHeightDimen();

   public MenuHeightDimen() {
      super(0);
   }

   @Override
   @NotNull
   public final Integer invoke() {
      return 4 * AppContextHolder.INSTANCE.dimenPx(com.dornenor.aichat.R.dimen.dp_40) + 3 * AppContextHolder.INSTANCE.dimenPx(com.dornenor.aichat.R.dimen.dp_0_5);
   }
}
