package app.dialog2;

import org.jetbrains.annotations.NotNull;

import app.navigation.AppContextHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Vertical gap in px between the view and the popup, used above or below.
 */
public final class VerticalGapDimen extends Lambda<Integer> implements Function0<Integer> {
   public static final VerticalGapDimen INSTANCE = new VerticalGapDimen();

   public VerticalGapDimen() {
      super(0);
   }

   @Override
   @NotNull
   public final Integer invoke() {
      return AppContextHolder.INSTANCE.dimenPx(com.dornenor.aichat.R.dimen.dp_10);
   }
}
