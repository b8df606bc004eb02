/*
 * Item-click handler for the template cards of one message. It stores the tapped card's current
 * adapter position as the message's template index. It then refreshes the inner list so
 * ArtTemplateSelectedBinder moves the highlight.
 */
package aichat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingViewHolder;
import app.databinding.TemplateCardBinding;

import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.view.InnerRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArtTemplateSelectAction extends Lambda implements Function1 {
    public final ChatMessage message;
    public final InnerRecyclerView recyclerView;

    public ArtTemplateSelectAction(ChatMessage message, InnerRecyclerView recyclerView) {
        super(1);
        this.message = message;
        this.recyclerView = recyclerView;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BindingViewHolder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull BindingViewHolder<TemplateCardBinding> holder) {
        this.message.setArtArtTemplateIndex(holder.getAdapterPosition());
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // The index is stored even when the list has no adapter; only the redraw is skipped. The
        // refresh covers every card, so the card selected before is cleared as well.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
