/*
 * Bind step for a parameter option row. It sets the title view's selected state to true when the
 * row's adapter position equals the ArtParams check position and false otherwise. As a result,
 * only the checked row stays highlighted after each rebind, including on recycled views.
 */
package aichat.adapter;

import adapter.BindingViewHolder;
import app.databinding.ArtItemBinding;

import com.dornenor.aichat.data.ArtParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArtParamSelectedBinder extends Lambda implements Function1 {
    public final ArtParams params;

    public ArtParamSelectedBinder(ArtParams params) {
        super(1);
        this.params = params;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BindingViewHolder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull BindingViewHolder<ArtItemBinding> holder) {
        holder.getBinding().tvArtTitle.setSelected(this.params.getCheckPosition() == holder.getAdapterPosition());
    }
}
