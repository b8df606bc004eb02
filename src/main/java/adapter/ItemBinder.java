/*
 * Set up in a chain, as new ItemBinder(layout).onBind(...).onItemClick(...). MultiTypeAdapter then
 * calls createHolder for each new row of that layout. The holder keeps a reference back to this
 * binder, so later binds reach bindAction.
 */
package adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Draws the rows of one layout in a MultiTypeAdapter: onBind runs after the row's item is bound,
 * onItemClick on a tap of the row, both with the row's holder.
 */
public class ItemBinder<DB extends ViewDataBinding> {
    public final int layoutId;
    @Nullable
    public Function1<? super BindingViewHolder<DB>, Unit> bindAction;
    @Nullable
    public Function1<? super BindingViewHolder<DB>, Unit> clickAction;

    public ItemBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    @NotNull
    public final ItemBinder<DB> onBind(@NotNull Function1<? super BindingViewHolder<DB>, Unit> action) {
        this.bindAction = action;
        return this;
    }

    @NotNull
    public final ItemBinder<DB> onItemClick(@NotNull Function1<? super BindingViewHolder<DB>, Unit> action) {
        this.clickAction = action;
        return this;
    }

    @NotNull
    public final BindingViewHolder<DB> createHolder(@NotNull ViewGroup parent, int variableId) {
        BindingViewHolder<DB> holder = new BindingViewHolder<>(layoutId, parent);
        holder.binder = this;
        holder.variableId = variableId;
        // Checked once, at creation: only holders made after onItemClick was called get a click
        // listener.
        if (clickAction != null) {
            // The listener ignores the item, position and type it is given and passes the holder
            // to clickAction instead.
            holder.setClickListener((item, position, type) -> clickAction.invoke(holder));
        }
        return holder;
    }
}
