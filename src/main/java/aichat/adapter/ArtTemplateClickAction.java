/*
 * Confirm handler for a template-choice message. It ends the message's updating state, redraws its
 * row, and reports the template at the chosen index to the adapter's callback.
 */
package aichat.adapter;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.data.ArtTemplate;
import com.dornenor.aichat.data.ChatMessage;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArtTemplateClickAction extends Lambda implements Function1 {
    public final ChatMessage message;
    public final ChatListAdapter adapter;
    public final int position;

    public ArtTemplateClickAction(ChatMessage message, ChatListAdapter adapter, int position) {
        super(1);
        this.message = message;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RTextView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull RTextView it) {
        this.message.setUpdate(false);
        ChatListAdapter.getLazyAdapter(this.adapter).notifyItemChanged(this.position);
        // getOrNull returns null for an index outside the list, such as -1 or one past the end. In
        // that case no onTemplateChanged call is made, though the row redraw above has already
        // happened.
        ArtTemplate artTemplate = CollectionsKt.getOrNull(this.message.getArtArtTemplateList(), this.message.getArtArtTemplateIndex());
        if (artTemplate != null) {
            ChatListAdapter.getCallback(this.adapter).onTemplateChanged(artTemplate);
        }
    }
}
