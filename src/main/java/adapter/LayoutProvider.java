/*
 * The returned layout id is also the RecyclerView view type, so rows with equal ids share recycled
 * holders.
 */
package adapter;

import org.jetbrains.annotations.NotNull;

/**
 * Gives the layout, used as view type, of the row at position.
 */
public interface LayoutProvider {
    int getItemLayout(@NotNull Object item, int position);
}
