/*
 * A list section that routes getItemViewType to the overridable getViewType. setItems replaces the
 * contents and reports the difference as change, insert and removal ranges through the inherited
 * notify methods.
 */
package adapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ItemListAdapter<T> extends AdapterItem<T> {

    public int getViewType(int index) {
        return getCount();
    }

    @Override
    @Nullable
    public AdapterItem<?> getChildItem() {
        // Builds a new ChildAdapterItem on every call whenever getCount() is above 1.
        return getCount() > 1 ? new ChildAdapterItem() : null;
    }

    @Override
    public final int getItemViewType(int index) {
        return getViewType(index);
    }

    /**
     * Wraps the single object in a one-element list.
     */
    public void setItem(T obj) {
        ArrayList<T> arr = new ArrayList<>();
        arr.add(obj);
        setItems(arr);
    }

    /**
     * 先清除原有数据，后设置为指定集合中的数据。
     */
    public void setItems(@NotNull List<? extends T> list) {
        // An empty list goes through clear2, which reports removal of all old elements, or nothing
        // if there were none.
        if (list.isEmpty()) {
            clear2();
            return;
        }
        int oldSize = getItemCount();
        if (!getItems().isEmpty()) {
            getItems().clear();
        }
        getItems().addAll(list);
        // Example: old size 5 and new size 3 give changed(0,3) then removed(3,2).
        notifyChangedRange(oldSize, getItemCount());
    }

    public final void notifyChangedRange(int oldSize, int newSize) {
        // Equal sizes report only a change range; old size 2 and new size 6 give changed(0,2) then
        // inserted(2,4).
        if (oldSize == newSize) {
            notifyItemRangeChanged(0, newSize);
        } else if (oldSize > newSize) {
            notifyItemRangeChanged(0, newSize);
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        } else {
            notifyItemRangeChanged(0, oldSize);
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        }
    }
}
