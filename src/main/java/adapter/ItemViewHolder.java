package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexedConsumer;
import app.callback.IndexedPredicate;

import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * 长按
     */
    @Nullable
    public IndexedPredicate<T> longClickListener;
    /**
     * 点击
     */
    @Nullable
    public IndexedConsumer<T> clickListener;

    /**
     * 在传递的布局中加载实现方子类指定的布局，有子类调用。
     *
     * @param layoutId 子视图布局资源id
     * @param container 将新视图添加到的 ViewGroup（列表父布局）
     */
    public ItemViewHolder(int layoutId, @NotNull ViewGroup container) {
        // attachToRoot is false because RecyclerView adds the view itself. Passing the container
        // still gives the inflated root its layout params.
        super(LayoutInflater.from(container.getContext()).inflate(layoutId, container, false));
    }

    /**
     * Called after the ViewHolder is attached to a window.
     * Override this method if you want to do some initialization depending on the View.
     */
    public void onViewAttachedToWindow(){

    }

    /**
     * Called when the ViewHolder is detached from its window.
     * Override this method if you want to release resources held by the View.
     */
    public void onViewDetachedFromWindow() {

    }

    public abstract void onBind(T t, int pos, int type);

    public void onBindWithPayloads(T t, int pos, int type, @NotNull List<?> payloads) {}

    /**
     * Listeners are cleared first because a recycled holder still carries the previous row's
     * handlers. A null item leaves the view with no handlers and skips binding entirely.
     */
    public final void bind(@Nullable final T t, final int pos, final int type, @Nullable List<?> list) {
        itemView.setOnClickListener(null);
        itemView.setOnLongClickListener(null);
        // 有效性检查
        if (t == null) {
            return;
        }

        // 点击事件
        if (clickListener != null) {
            ClickThrottle throttle = new ClickThrottle(() -> {
                clickListener.accept(t, pos, type);
                return Unit.INSTANCE;
            });
            itemView.setOnClickListener(view -> throttle.invokeIfNotThrottled());
        }
        // 长按事件
        if (longClickListener != null) {
            // The boolean from test is returned to Android, so it decides whether the long press
            // is consumed.
            itemView.setOnLongClickListener(view -> longClickListener.test(t, pos, type));
        }
        // 基础绑定
        if (list != null && !list.isEmpty()) {
            onBindWithPayloads(t, pos, type, list);
        } else {
            onBind(t, pos, type);
        }
    }

    public final void setLongClickListener(@Nullable IndexedPredicate<T> longClickListener) {
        this.longClickListener = longClickListener;
    }

    public final void setClickListener(@Nullable IndexedConsumer<T> clickListener) {
        this.clickListener = clickListener;
    }
}
