/*
 * Per-row handler for the skip choice. It redraws the row with the flag cleared, then reports
 * false to onStoragePermission, the same callback ArtSelectImageClick reports true to.
 */
package aichat.adapter;

import com.dornenor.aichat.data.ChatMessage;
import com.ruffian.library.widget.RTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * "No image" button of the image step: clears the update flag and moves the flow on without an
 * image.
 */
public final class ArtSelectImageRetryClick extends Lambda implements Function1 {
    public final ChatListAdapter chatListAdapter;
    public final ChatMessage message;
    public final int position;

    public ArtSelectImageRetryClick(ChatListAdapter chatListAdapter, ChatMessage chatMessage, int i) {
        super(1);
        this.chatListAdapter = chatListAdapter;
        this.message = chatMessage;
        this.position = i;
    }

    public final void invoke(@NotNull RTextView it) {
        this.message.setUpdate(false);
        this.chatListAdapter.getLazyAdapter().notifyItemChanged(this.position);
        // No permission is asked for here; false tells the host to go on without an image.
        this.chatListAdapter.callback.onStoragePermission(false);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((RTextView) p1);
        return Unit.INSTANCE;
    }
}
