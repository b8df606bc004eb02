/*
 * Created per row and invoked with the tapped button, which it does not use. The flag is cleared
 * and the row redrawn before the permission request, so the button changes at once, whatever the
 * user answers.
 */
package aichat.adapter;

import almeZo.StoragePermission;

import com.dornenor.aichat.data.ChatMessage;
import com.ruffian.library.widget.RTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Upload button of the image step: clears the update flag, then asks for storage access; once it
 * is granted the host picks an image.
 */
public final class ArtSelectImageClick extends Lambda implements Function1 {
    public final ChatListAdapter chatListAdapter;
    public final ChatMessage message;
    public final int position;

    public ArtSelectImageClick(ChatListAdapter chatListAdapter, ChatMessage chatMessage, int i) {
        super(1);
        this.chatListAdapter = chatListAdapter;
        this.message = chatMessage;
        this.position = i;
    }

    public final void invoke(@NotNull RTextView it) {
        this.message.setUpdate(false);
        this.chatListAdapter.getLazyAdapter().notifyItemChanged(this.position);
        // The lambda is the path taken once access is granted; it hands true to the host's
        // onStoragePermission and returns Unit.
        StoragePermission.instance.requestWriteStorage(this.chatListAdapter.activity, () -> {
            this.chatListAdapter.callback.onStoragePermission(true);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object p1) {
        invoke((RTextView) p1);
        return Unit.INSTANCE;
    }
}
