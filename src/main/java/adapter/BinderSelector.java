/*
 * MultiTypeAdapter calls selectBinder for every row while computing view types, so the chosen
 * binder may differ from one position to the next.
 */
package adapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Picks the ItemBinder that draws the row at position.
 */
public interface BinderSelector {
    @Nullable
    ItemBinder<?> selectBinder(@NotNull Object item, int position);
}
