/*
 * Represents one section of a combined RecyclerView list: it owns an element list, its start
 * position in the whole adapter, a view-type offset, a grid column count and click listeners.
 * Every notify method turns local positions into events for the registered DataChangeObservers.
 * Inserts, removals and whole-set changes also pass the new size to each data-change listener.
 * Grid span sizes come from getItemViewType, or from isFullSpan, which overrides it. The owning
 * helper must set startPosition and spanCount before global positions or span sizes are correct.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.callback.IndexedConsumer;
import app.callback.IndexedPredicate;
import app.callback.IntConsumer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import status.StatusData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AdapterItem<T> {

    /**
     * 该位置没有数据时的类型
     */
    public static final int ITEM_POSITION_TYPE = 996;

    /**
     * 空布局类型
     */
    public static final int ITEM_TYPE_EMPTY = -1 ;

    /**
     * Each notify method walks this list. addObserver keeps it free of null and duplicate entries.
     */
    public final List<DataChangeObserver> observers = new ArrayList<>();

    /**
     * Stays null until the first onCreateViewHolder call, which fills it from that parent.
     */
    public Context context;

    /**
     * 数据集合
     */
    public final ArrayList<T> items = new ArrayList<>();
    /**
     * 在adapter中的起始位置
     */
    public   int startPosition;
    /**
     * 视图类型偏移量
     */
    public   int typeOffset;

    /**
     * 网格总列数
     */
    public int spanCount = 1;

    /**
     * 长按
     */
    public IndexedPredicate<T> longClickListener;
    /**
     * 点击
     */
    public IndexedConsumer<T> clickListener;


    public  boolean attached ;

    /**
     * These listeners receive size() after inserts, removals and whole-set changes, but not after
     * range or payload changes.
     */
    public final List<IntConsumer> dataChangeListeners = new ArrayList<>();
    public Runnable pendingRunnable;

    @NotNull
    public final ItemViewHolder<?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Only the first parent supplies the context, and later parents never replace it.
        if (context == null) {
            context = parent.getContext();
        }
        return createItemHolder(parent, viewType);
    }

    @NotNull
    public abstract ItemViewHolder<T> createItemHolder(@NotNull ViewGroup parent, int viewType);

    @Nullable
    public AdapterItem<?> getChildItem() {
        return null;
    }

    public void setClickListener(@NotNull Function3<? super T, ? super Integer, ? super Integer, Unit> listener) {
        // Wraps the Kotlin function in a ListenerWrapper so the holder can call accept(item,
        // position, type).
        this.clickListener = new ListenerWrapper(listener);
    }

    /**
     * 设置视图类型偏移量
     */
    public final void setTypeOffset(int type) {
        typeOffset = type;
    }

    /**
     * 获取localPosition对应的值，用于计算所取列数
     */
    public int getItemViewType(int localPosition) {
        // getItemSpanSize reads this value as the number of cells per row. The default of 1 makes
        // each element fill a whole grid row.
        return getCount();
    }

    /**
     * 加上偏移量获取viewType值。
     */
    public final int getOffsetType(int viewType) {
        // For example, offset 2000 and viewType 3 give 2003. MultiTypeAdapterHelper.getSubItemType
        // reduces that back to 3 with modulo 1000.
        return typeOffset + viewType;
    }

    /**
     * 查看指定的position 是否占满整行
     * localPosition是相对于本item的相对位置，所以指定的positions要减去起始位置再判断代理item的所有position
     */
    public boolean isFullSpan(int localPosition) {
        return false;
    }

    /**
     * 从1开始
     */
    public final int getSpanSize(int position) {
        // In a single-column layout every position spans 1, and isFullSpan and getItemViewType are
        // not consulted.
        if (spanCount <= 1) {
            return 1;
        }
        int itemSpanSize = getItemSpanSize(position);
        // The per-row count must divide the column count. With spanCount 4, a count of 2 gives
        // span 2 (two per row) and a count of 3 throws. A count of 0 throws ArithmeticException
        // from the modulo.
        if (spanCount % itemSpanSize != 0) {
            String lb = "最大列数必须是所取列数的整数倍";
            throw new RuntimeException(lb);
        }
        return spanCount / itemSpanSize;
    }

    /**
     * 设置列数
     */
    public final void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * 将adapter中的position换算为本item内的位置后获取所取列数
     */
    public final int getItemSpanSize(int position) {
        // The position arrives in adapter coordinates. With startPosition 5, position 7 maps to
        // local 2.
        int localPosition = position - startPosition;
        if (isFullSpan(localPosition)) {
            // A per-row count of 1 makes getSpanSize return the full spanCount.
            return 1;
        } else {
            return getItemViewType(localPosition);
        }
    }

    @Nullable
    public final Runnable getPendingRunnable() {
        return pendingRunnable;
    }

    public final int getStartPosition() {
        return startPosition;
    }

    /**
     * 设置起始位置
     */
    public final void setStartPosition(int index) {
        startPosition = index;
    }

    /**
     * 默认值，见：{@link #getItemViewType(int)}
     */
    public int getCount() {
        return 1;
    }

    @Nullable
    public ItemViewHolder<StatusData> createEmptyHolder(@NotNull ViewGroup parent) {
        return null;
    }

    @Nullable
    public ItemViewHolder<StatusData> createFooterHolder(@NotNull ViewGroup parent) {
        return null;
    }

    @Nullable
    public ItemViewHolder<StatusData> createLoadingHolder(@NotNull ViewGroup parent) {
        return null;
    }

    public final int getViewTypeForPosition(int position) {
        T t = getItem(position);
        // Null covers both an out-of-range position and a stored null element, and both map to
        // ITEM_POSITION_TYPE.
        if (t == null) {
            return ITEM_POSITION_TYPE;
        }
        return getFixedItemType(position);
    }

    public int getFixedItemType(int pos) {
        return 0;
    }

    @Nullable
    public final T getItem(int pos) {
        // Out-of-range positions return null instead of throwing.
        if (pos >= 0 && pos < items.size()) {
            return items.get(pos);
        }
        return null;
    }

    @Nullable
    public final IndexedPredicate<T> getLongClickListener() {
        return longClickListener;
    }

    public final int getItemCount() {
        return size();
    }

    public final int size() {
        return items.size();
    }

    @Nullable
    public final IndexedConsumer<T> getClickListener() {
        return clickListener;
    }

    /**
     * 提供给外部访问 items 集合的接口
     */
    @NotNull
    public final ArrayList<T> getItems() {
        // Returns the live list, so direct edits send no notification until a notify method is
        // called.
        return items;
    }

    /**
     * 实现更新item的逻辑处理
     */
    public final void notifyItemChanged(int position) {
        for (DataChangeObserver observer : observers) {
            // Observers get both the local position and the adapter-wide index startPosition +
            // position.
            observer.onItemRangeChanged(AdapterItem.this, position, 1, startPosition + position);
        }
    }
    /**
     * 实现更新item的逻辑处理
     */
    public final void notifyItemChangedWithPayload(int position ,@Nullable Object payload) {
        for (DataChangeObserver observer : observers) {
            observer.onItemChangedWithPayload(AdapterItem.this, position, 1, startPosition + position,payload );
        }
    }

    /**
     * 实现添加item区间的逻辑处理
     */
    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (DataChangeObserver observer : observers) {
            // Only local positions are passed, so the observer has to add startPosition itself.
            observer.onItemInserted(AdapterItem.this, positionStart, itemCount);
        }
        notifyDataChanged();
    }

    /**
     * 实现更新item区间的逻辑处理
     */
    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (DataChangeObserver observer : observers) {
            observer.onItemRangeChanged(AdapterItem.this, positionStart, itemCount, startPosition + positionStart);
        }
    }

    /**
     * 实现移除item的逻辑处理
     */
    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (DataChangeObserver observer : observers) {
            observer.onItemRemoved(AdapterItem.this, positionStart, itemCount);
        }
        notifyDataChanged();
    }


    /**
     * 实现全部item更新的逻辑处理
     */
    public final void notifyDataSetChanged() {
        for (DataChangeObserver observer : observers) {
            observer.onDataSetChanged(AdapterItem.this);
        }
        notifyDataChanged();
    }

    /**
     * 调用数据监听
     */
    public final void notifyDataChanged() {
        // Each listener receives the size at the time of the call, after the change has been
        // applied.
        for (IntConsumer listener  : dataChangeListeners) {
            listener.accept(size());
        }
    }


    /**
     * 获取到所有的占满行的位置
     */
    @NotNull
    public final List<Integer> getFullSpanPositions() {
        // Local full-span indexes are shifted to adapter positions. With startPosition 5 and
        // isFullSpan(0) true, the list holds 5.
        final List<Integer> list = new ArrayList<>();
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if (isFullSpan(i)) {
                list.add(startPosition + i);
            }
        }
        return list;
    }


    /**
     * 添加观察者
     */
    public final void addObserver(@Nullable DataChangeObserver observer) {
        if (observer != null) {
            // Duplicates are detected with equals and ignored.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    /**
     * 添加数据监听
     */
    public final void addDataChangeListener(@Nullable IntConsumer listener) {
        if (listener != null) {
            if (!dataChangeListeners.contains(listener)) {
                dataChangeListeners.add(listener);
            }
        }
    }

    /**
     * 清空数据
     */
    public final void clear2() {
        // An empty list returns early, so no removal is reported.
        if (items.isEmpty()) {
            return;
        }
        int startPos = 0;
        // The size is read before clear(), so the removal covers every old element from 0.
        int size = size();
        items.clear();
        notifyItemRangeRemoved(startPos, size);
    }

    public final boolean isAttached() {
        return attached;
    }

}
