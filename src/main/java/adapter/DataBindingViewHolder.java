/*
 * A view holder that forwards each lifecycle callback to its owning DataBindingItemAdapter, along
 * with the object returned by getBinding(). The owner is a raw type, so the binding and item types
 * are not checked at compile time.
 */
package adapter;

import android.view.ViewGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DataBindingViewHolder extends BindingViewHolder {
    public final DataBindingItemAdapter owner;

    public DataBindingViewHolder(ViewGroup group, DataBindingItemAdapter owner, int layoutResId) {
        // The layout id and parent are passed to the superclass.
        super(layoutResId, group);
        this.owner = owner;
    }

    @Override
    public void onBind(Object t, int position, int type) {
        this.owner.bindItem(this.getBinding(), t, position, type);
    }

    @Override
    public void onViewAttachedToWindow() {
        this.owner.onViewAttached(this.getBinding());
    }

    @Override
    public void onViewDetachedFromWindow() {
        this.owner.onViewDetached(this.getBinding());
    }

    /**
     * 转发给 DataBindingItemAdapter.onBindWithPayloads()
     */
    @Override
    public void onBindWithPayloads(Object t, int position, int type, @NotNull List payloads) {
        this.owner.onBindWithPayloads(this.getBinding(), t, position, type, payloads);
    }
}
