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
    public final ChatListAdapter this$0;
    public final ChatMessage $message;
    public final int $position;

    public ArtSelectImageClick(ChatListAdapter chatListAdapter, ChatMessage chatMessage, int i) {
        super(1);
        this.this$0 = chatListAdapter;
        this.$message = chatMessage;
        this.$position = i;
    }

    public final void invoke(@NotNull RTextView it) {
        this.$message.setUpdate(false);
        this.this$0.getLazyAdapter().notifyItemChanged(this.$position);
        StoragePermission.instance.requestWriteStorage(this.this$0.activity, () -> {
            this.this$0.callback.onStoragePermission(true);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object p1) {
        invoke((RTextView) p1);
        return Unit.INSTANCE;
    }
}
