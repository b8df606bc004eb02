/*
 * Item-click handler for the parameter option list. It stores the tapped row's current adapter
 * position as the ArtParams check position, then refreshes the whole list so
 * ArtParamSelectedBinder redraws the selected state.
 */
package aichat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingViewHolder;
import app.databinding.ArtItemBinding;

import com.dornenor.aichat.data.ArtParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArtParamCheckAction extends Lambda implements Function1 {
    public final ArtParams params;
    public final RecyclerView recyclerView;

    public ArtParamCheckAction(ArtParams params, RecyclerView recyclerView) {
        super(1);
        this.params = params;
        this.recyclerView = recyclerView;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BindingViewHolder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull BindingViewHolder<ArtItemBinding> holder) {
        this.params.setCheckPosition(holder.getAdapterPosition());
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // A full refresh is needed because both the old and the new selected rows must be redrawn.
        // If the list has no adapter yet, only the stored position changes.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
