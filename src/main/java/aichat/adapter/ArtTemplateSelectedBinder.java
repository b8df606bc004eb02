/*
 * Bind step for a template card. It marks the card layout selected only when the card's adapter
 * position equals the message's template index, and unselected otherwise. This way a recycled view
 * never keeps an old highlight.
 */
package aichat.adapter;

import adapter.BindingViewHolder;
import app.databinding.TemplateCardBinding;

import com.dornenor.aichat.data.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArtTemplateSelectedBinder extends Lambda implements Function1 {
    public final ChatMessage message;

    public ArtTemplateSelectedBinder(ChatMessage message) {
        super(1);
        this.message = message;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BindingViewHolder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull BindingViewHolder<TemplateCardBinding> holder) {
        holder.getBinding().cardLayout.setSelected(this.message.getArtArtTemplateIndex() == holder.getAdapterPosition());
    }
}
