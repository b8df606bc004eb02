/*
 * Merges several AdapterItem sections into one flat position space for a RobotAdapter. Sections
 * are laid out in list order, each starting at the running total itemCount. A position-to-section
 * cache and a sorted list of full-span positions are kept alongside. Inserts, removals and
 * whole-set changes rebuild this layout through clearItems and then forward to the adapter.
 * Changes that keep the size are forwarded directly with their global index. For a
 * GridLayoutManager, a span lookup asks the owning section for each position's span.
 */
package adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MultiTypeAdapterHelper implements AdapterHelper, DataChangeObserver {
    /**
     * Receives every forwarded notification.
     */
    public final RobotAdapter adapter;
    /**
     * item缓存Map
     */
    public Map<Integer, AdapterItem> positionToItem = new HashMap<>();
    /**
     * Item集合
     */
    public List<AdapterItem> items = new ArrayList<>();
    /**
     * 占满整行的位置
     */
    public List<Integer> fullSpanPositions = new ArrayList<>();
    /**
     * 总数量
     */
    public int itemCount;

    public MultiTypeAdapterHelper(RobotAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A null array keeps the existing sections and only rebuilds their positions.
     */
    public void addItems(AdapterItem... items) {
        if (items == null) {
            clearItems();
            return;
        }
        // The subclass decides which sections are produced, and they are appended after the
        // existing ones.
        List<AdapterItem> newItems = createItems(items);
        this.items.addAll(newItems);
        updateItems(newItems);
    }

    /**
     * 创建Items
     */
    public abstract List<AdapterItem> createItems(AdapterItem... items);

    /**
     * 添加Item
     */
    public void addItem(AdapterItem item) {
        // Sections of 3 and 4 elements get start positions 0 and 3, for a total of 7.
        prepareItem(item);
        item.addObserver(this);
        item.setStartPosition(itemCount);
        itemCount += item.getItemCount();
        fullSpanPositions.addAll(item.getFullSpanPositions());
    }

    /**
     * 更新Items
     */
    public void updateItems(List<AdapterItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        for (AdapterItem item : items) {
            addItem(item);
        }
        // Sorted because each section appends its positions in insertion order.
        Collections.sort(fullSpanPositions);
    }

    /**
     * 清除缓存并重新计算Items
     */
    public void clearItems() {
        // The cache must be emptied because the start positions are about to shift. The subclass
        // hook onClear runs first.
        onClear();
        positionToItem.clear();
        fullSpanPositions.clear();
        itemCount = 0;
        // Re-adding every section recomputes starts in order; addObserver ignores the repeat
        // registration.
        updateItems(this.items);
    }


    public abstract void prepareItem(AdapterItem item);

    /**
     * 获取position对应的视图类型，该位置无数据时返回空布局类型
     */
    @Override
    public int getItemType(int position) {
        // The global position is converted to a local one, and an element missing there becomes
        // the empty layout type -1.
        AdapterItem item = getItem(position);
        int itemViewType = item.getViewTypeForPosition(getLocalPosition(item, position));
        if (itemViewType == AdapterItem.ITEM_POSITION_TYPE) {
            return AdapterItem.ITEM_TYPE_EMPTY;
        }
        return item.getOffsetType(itemViewType);
    }

    /**
     * 去掉视图类型中千位以上的部分
     */
    @Override
    public int getSubItemType(int itemType) {
        // For example 2003 becomes 3. The empty type -1 stays -1, since Java's remainder keeps the
        // sign.
        return itemType % 1000;
    }


    /**
     * 根据position获取排在最前面的Item
     */
    @Override
    public AdapterItem getItem(int position) {
        // A cached answer is used until clearItems empties the map.
        if (positionToItem.containsKey(position)) {
            return positionToItem.get(position);
        }
        AdapterItem itemResult = null;
        // Scans in list order, so a section with zero elements never matches.
        for (AdapterItem item : items) {
            int startPosition = item.getStartPosition();
            int itemCount = item.getItemCount();
            if (position >= startPosition && position < (startPosition + itemCount)) {
                itemResult = item;
                break;
            }
        }
        if (itemResult == null) {
            // Reached when the position is not covered by any section range, for instance at or
            // past the total.
            throw new RuntimeException("After the data changes, must be called notifyXXX");
        }
        positionToItem.put(position, itemResult);
        return itemResult;
    }

    public abstract void onClear();

    @Override
    public void onItemInserted(AdapterItem item, int position, int itemCount) {
        clearItems();
        // Read after clearItems has recomputed starts. Start 3 with local position 2 and count 4
        // inserts adapter positions 5 to 8.
        int starIndex = item.getStartPosition() + position;
        if (starIndex >= 0) {
            adapter.notifyItemRangeInserted(starIndex, itemCount);
        }
        // Every row is then refreshed with a payload so that bound rows can react to the new total
        // size.
        adapter.notifyItemRangeChanged(0, this.itemCount, "AdapterHelpImpl_ADAPTER_SIZE_UPDATE_PAYLOAD");
    }

    @Override
    public void onItemRangeChanged(AdapterItem item, int positionStart, int itemCount, int indexStart) {
        // indexStart is already global, so it is passed unchanged.
        if (itemCount == 1) {
            adapter.notifyItemChanged(indexStart);
        } else {
            adapter.notifyItemRangeChanged(indexStart, itemCount);
        }
    }

    @Override
    public void onItemChangedWithPayload(AdapterItem item, int positionStart, int itemCount, int indexStart, Object payload) {
        if (itemCount == 1) {
            adapter.notifyItemChanged(indexStart, payload);
        } else {
            adapter.notifyItemRangeChanged(indexStart, itemCount, payload);
        }
    }

    @Override
    public void onItemRemoved(AdapterItem item, int position, int itemCount) {
        clearItems();
        // Uses the recomputed start. Unlike the insert case, a negative index is not filtered out.
        int starIndex = item.getStartPosition() + position;
        adapter.notifyItemRangeRemoved(starIndex, itemCount);
        adapter.notifyItemRangeChanged(0, this.itemCount, "AdapterHelpImpl_ADAPTER_SIZE_UPDATE_PAYLOAD");
    }

    @Override
    public void onDataSetChanged(AdapterItem item) {
        // Any whole-set change in one section rebuilds the layout and refreshes the entire
        // adapter.
        clearItems();
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取总数量
     */
    @Override
    public int getSize() {
        return itemCount;
    }

    /**
     * 获取本地位置
     */
    @Override
    public int getLocalPosition(AdapterItem item, int position) {
        int localPosition = position - item.getStartPosition();
        // With start 3 and count 4, position 7 gives local 4 and throws.
        if (localPosition < 0 || localPosition >= item.getItemCount()) {
            throw new RuntimeException("After the data changes, must be called notifyXXX");
        }
        return localPosition;
    }


    /**
     * 根据ClassName 寻找对应的 Item
     */
    public AdapterItem findItemByClassName(String clsName) {
        for (AdapterItem item : items) {
            // Needs an exact class name match and returns the first match in list order, so
            // subclasses do not match.
            if (TextUtils.equals(item.getClass().getName(), clsName)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void attachLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // A null manager is ignored, and non-grid managers get no span lookup.
        if (layoutManager == null) {
            return;
        }
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    AdapterItem item = getItem(position);
                    // Each lookup overwrites the section's spanCount with the grid's current value
                    // before computing the span.
                    item.setSpanCount(gridManager.getSpanCount());
                    return item.getSpanSize(position);
                }
            });
        }
    }
}
