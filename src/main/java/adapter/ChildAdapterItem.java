/*
 * Asking this section for a holder always ends in IllegalStateException, so a view type must never
 * be routed to it; it only stands in as a child.
 */
package adapter;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

/**
 * Section that ItemListAdapter hands out as its child when it spans several columns; it holds
 * no rows of its own.
 */
public final class ChildAdapterItem extends AdapterItem<Object> {
    @NotNull
    @Override
    public ItemViewHolder<Object> createItemHolder(@NotNull ViewGroup parent, int viewType) {
        throw new IllegalStateException("ChildAdapterItem has no rows");
    }
}
