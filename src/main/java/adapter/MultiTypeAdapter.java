/*
 * getItemViewType asks the selector for the row's binder, works out the view type and caches the
 * binder under it. onCreateViewHolder then builds holders from that cache, so a type's binder must
 * be cached before its holder is made. An ObservableList gets a ListChangeForwarder at
 * construction, so later changes to it need no manual notify calls. A plain List gets none, and
 * whoever changes it must notify the adapter.
 */
package adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapter over one list. The BinderSelector picks the binder of each row and the LayoutProvider
 * its view type (the binder's layout when none is registered). Changes to an ObservableList reach
 * the RecyclerView as the matching notifyItem* calls.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {
    @NotNull
    public final List<?> items;
    /** The binding variable that receives each row's item. */
    public final int variableId;
    @Nullable
    public LayoutProvider layoutProvider;
    @Nullable
    public BinderSelector binderSelector;
    /** The binder last picked for each view type; new holders of that type come from it. */
    public final SparseArray<ItemBinder<?>> binders = new SparseArray<>();

    public MultiTypeAdapter(@NotNull List<?> items, int variableId) {
        this.items = items;
        this.variableId = variableId;
        // The list holds the forwarder, and through it this adapter, for as long as the callback
        // stays registered.
        if (items instanceof ObservableList) {
            ((ObservableList) items).addOnListChangedCallback(new ListChangeForwarder(this));
        }
    }

    @NotNull
    public final MultiTypeAdapter register(@NotNull LayoutProvider layoutProvider) {
        // Replaces any earlier provider. The BinderSelector overload below works the same way.
        this.layoutProvider = layoutProvider;
        return this;
    }

    @NotNull
    public final MultiTypeAdapter register(@NotNull BinderSelector binderSelector) {
        this.binderSelector = binderSelector;
        return this;
    }

    @NotNull
    public final MultiTypeAdapter attachTo(@NotNull RecyclerView recyclerView) {
        // Returns this, so creating, registering and attaching can be chained in one expression.
        recyclerView.setAdapter(this);
        return this;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // binderSelector must be registered before the RecyclerView asks for view types.
        ItemBinder<?> binder = binderSelector.selectBinder(item, position);
        int viewType = layoutProvider != null ? layoutProvider.getItemLayout(item, position) : binder.layoutId;
        // When two binders give the same view type, the later one replaces the earlier one, and
        // holders made after that come from it. Example: a LayoutProvider returns layout L for
        // every row. Row 0 picks binder A and row 1 picks binder B, so B ends up stored under L.
        binders.put(viewType, binder);
        return viewType;
    }

    @NotNull
    @Override
    public BindingViewHolder<?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Depends on getItemViewType having already cached a binder for this viewType. The holder
        // gets variableId so its bind writes the item into that variable.
        return binders.get(viewType).createHolder(parent, variableId);
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<?> holder, int position) {
        // The view type comes from the holder itself, which is the type it was created with. No
        // payload is passed.
        holder.bind(items.get(position), position, holder.getItemViewType(), null);
    }

    /**
     * Turns an ObservableList's change callbacks into the adapter's notify calls.
     */
    public static final class ListChangeForwarder extends ObservableList.OnListChangedCallback<ObservableList> {
        /**
         * Typed as any RecyclerView.Adapter, so the forwarder needs nothing specific to
         * MultiTypeAdapter.
         */
        public final RecyclerView.Adapter<?> adapter;

        public ListChangeForwarder(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged(ObservableList sender) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            // Positions pass through unchanged, because the adapter's rows are exactly the list's
            // elements, in order.
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            // A move of itemCount rows is reported as a whole-list change, so every visible row
            // rebinds.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
