/*
 * A list section whose view holders are DataBindingViewHolder instances inflated from one layout.
 * Each holder calls back here with its binding for full binds, payload binds, attach and detach.
 * Subclasses implement only bindItem, and override the other hooks only as needed.
 */
package adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class DataBindingItemAdapter<T, DB extends ViewDataBinding> extends ItemListAdapter<T> {

    public final int layoutResId;

    public DataBindingItemAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @NotNull
    @Override
    public ItemViewHolder<T> createItemHolder(@NotNull ViewGroup parent, int viewType) {
        // Every viewType gets the same layout; viewType only reaches bindItem as a parameter.
        return new DataBindingViewHolder(parent, this, layoutResId);
    }

    /**
     * 当 ViewHolder 刚刚连接到窗口（进入屏幕）时回调
     */
    public void onViewAttached(@NotNull DB dataBinding) {

    }

    /**
     * 当 ViewHolder 从窗口分离（移出屏幕/回收）时回调
     */
    public void onViewDetached(@NotNull DB dataBinding) {

    }


    /**
     * @param db 布局对应的DataBinding
     * @param t  当前绑定的item数据
     */
    public abstract void bindItem(@NotNull DB db, T t, int position, int type);

    /**
     * 带 payloads 的局部刷新回调
     */
    public void onBindWithPayloads(@NotNull DB dataBinding, T t, int position, int type, @NotNull List<?> payloads) {

    }

}
