/*
 * Built per row with the message and its position, then invoked with the tapped RTextView, which
 * it does not use. The row is redrawn through getLazyAdapter before the template is handed to the
 * adapter's callback.
 */
package aichat.adapter;

import com.dornenor.aichat.data.ArtTemplate;
import com.dornenor.aichat.data.ChatMessage;
import com.ruffian.library.widget.RTextView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Click handler that clears the update flag and reports the message's current template.
 */
public final class ArtModelUpdateClick extends Lambda implements Function1 {
    public final ChatMessage message;
    public final ChatListAdapter chatListAdapter;
    public final int position;

    public ArtModelUpdateClick(ChatMessage chatMessage, ChatListAdapter chatListAdapter, int i) {
        super(1);
        this.message = chatMessage;
        this.chatListAdapter = chatListAdapter;
        this.position = i;
    }

    public final void invoke(@NotNull RTextView it) {
        this.message.setUpdate(false);
        // Uses the position captured at construction, not the row's current one.
        this.chatListAdapter.getLazyAdapter().notifyItemChanged(this.position);
        // getOrNull returns null for an index outside the list, such as 3 in a two-item list or
        // -1, and then no template is reported.
        ArtTemplate template = CollectionsKt.getOrNull(this.message.getArtArtTemplateList(), this.message.getArtArtTemplateIndex());
        if (template != null) {
            this.chatListAdapter.callback.onTemplateChanged(template);
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((RTextView) p1);
        return Unit.INSTANCE;
    }
}
