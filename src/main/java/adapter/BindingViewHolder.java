/*
 * Joins a data-binding layout to the ItemBinder that made it. ItemBinder.createHolder fills binder
 * and variableId right after construction. Each bind then writes the row's item into that variable
 * before the binder's callback sees the holder.
 */
package adapter;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Row holder over a data-binding layout. A row made by an ItemBinder puts its item in binding
 * variable variableId, then runs the binder's bind callback.
 */
public class BindingViewHolder<DB extends ViewDataBinding> extends ItemViewHolder<Object> {
    @NotNull
    public final DB binding;
    @Nullable
    public ItemBinder<DB> binder;
    public int variableId;

    public BindingViewHolder(int layoutId, @NotNull ViewGroup parent) {
        super(layoutId, parent);
        // Binds to itemView as the superclass set it up from layoutId, so the super call has to
        // run first.
        this.binding = DataBindingUtil.bind(itemView);
    }

    @NotNull
    public final DB getBinding() {
        return binding;
    }

    @Override
    public void onBind(Object item, int pos, int type) {
        binding.setVariable(variableId, item);
        // Flushing the bindings at once means the bind callback reads views that already show this
        // item, not the previous row's.
        binding.executePendingBindings();
        if (binder != null && binder.bindAction != null) {
            binder.bindAction.invoke(this);
        }
    }
}
