/*
 * The helper is built around this adapter and holds the AdapterItems. getItemCount,
 * getItemViewType and binding all hand their position queries to it. onCreateViewHolder divides
 * the view type by 1000 to find the item that makes the holder, and passes getSubItemType's result
 * as that item's own type. Binding maps the global position to the item and its local position,
 * sets the item's click listeners on the holder, and binds the local data.
 */
package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * RecyclerView adapter over AdapterItems laid out one after another. Each item's view types are
 * offset by 1000 times its index, and the items' notify calls come back here as notifyItem* calls.
 */
public class RobotAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final MultiTypeAdapterHelper helper = new MultiTypeAdapterHelper(this) {
        @Override
        public List<AdapterItem> createItems(AdapterItem... items) {
            // Arrays.asList keeps the order the items were given in, which fixes each item's index
            // and so its type offset.
            return Arrays.asList(items);
        }

        @Override
        public void prepareItem(AdapterItem item) {
            // Example: the item at index 2 has types starting at 2000. indexOf finds the first
            // equal element, so an item passed twice gets the offset of its first copy.
            item.setTypeOffset(items.indexOf(item) * 1000);
        }

        @Override
        public void onClear() {
        }
    };

    public RobotAdapter(AdapterItem... items) {
        // Items are given to the helper in the constructor, so sizes and offsets are ready before
        // the RecyclerView first queries the adapter.
        helper.addItems(items);
    }

    @Override
    public int getItemCount() {
        return helper.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        return helper.getItemType(position);
    }

    @NotNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Example: view type 2005 picks item 2 (2005 / 1000 by integer division). This holds only
        // while each item's own types stay below 1000.
        return helper.items.get(viewType / 1000).onCreateViewHolder(parent, helper.getSubItemType(viewType));
    }

    @Override
    public void onBindViewHolder(@NotNull ItemViewHolder holder, int position) {
        // A full bind is the payload path with an empty list, so both bind routes share one body.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NotNull ItemViewHolder holder, int position, @NotNull List<Object> payloads) {
        AdapterItem item = helper.getItem(position);
        int localPosition = helper.getLocalPosition(item, position);
        // Set on every bind, so listeners the item changes after a holder is created still reach
        // its rows.
        holder.setClickListener(item.getClickListener());
        holder.setLongClickListener(item.getLongClickListener());
        // The sub-type is taken from the holder's own view type, not worked out again from the
        // position.
        holder.bind(item.getItem(localPosition), localPosition, helper.getSubItemType(holder.getItemViewType()), payloads);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Runs when the adapter is set on a RecyclerView; if no layout manager has been set yet,
        // getLayoutManager passes null.
        helper.attachLayoutManager(recyclerView.getLayoutManager());
    }

    @Override
    public void onViewAttachedToWindow(@NotNull ItemViewHolder holder) {
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull ItemViewHolder holder) {
        holder.onViewDetachedFromWindow();
    }
}
