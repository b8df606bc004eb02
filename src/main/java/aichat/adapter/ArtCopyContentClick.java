/*
 * Copies a chat message's text to the clipboard when its view is tapped. It looks up the message
 * at the holder's current adapter position in the adapter's message list. It then passes that
 * message's content and the adapter's activity to ClipboardHelper.copyText.
 */
package aichat.adapter;

import adapter.BindingViewHolder;
import app.databinding.CardBaseBinding;
import app.network.ClipboardHelper;

import com.ruffian.library.widget.RView;
import com.dornenor.aichat.data.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArtCopyContentClick extends Lambda implements Function1 {
    public final BindingViewHolder<CardBaseBinding> holder;
    public final ChatListAdapter adapter;

    public ArtCopyContentClick(BindingViewHolder<CardBaseBinding> holder, ChatListAdapter adapter) {
        super(1);
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull RView it) {
        // The position is read when the click happens, not when the row was bound, so the lookup
        // follows the row if items have moved since binding.
        ChatMessage data = (ChatMessage) ChatListAdapter.getMessages(this.adapter).get(this.holder.getAdapterPosition());
        ClipboardHelper.copyText(ChatListAdapter.getActivity(this.adapter), data.getContent());
    }
}
