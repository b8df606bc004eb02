/*
 * Confirm handler for a parameter-selection message. Based on the ArtParams type, it forwards the
 * item params to the adapter's callback. It then marks the message as no longer updating and
 * redraws its row.
 */
package aichat.adapter;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.data.ArtParams;
import com.dornenor.aichat.data.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArtParamSelectClick extends Lambda implements Function1 {
    public final ChatMessage message;
    public final ChatListAdapter adapter;
    public final int position;

    public ArtParamSelectClick(ChatMessage message, ChatListAdapter adapter, int position) {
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
        ArtParams params = this.message.getArtParams();
        // A message without ArtParams does nothing at all, not even the redraw.
        if (params != null) {
            switch (params.getType()) {
                // Output count goes to saveItemParams and output size goes to applyItemParams. Any
                // other type skips the callback but still reaches the redraw below.
                case ArtSelectOutputNum:
                    ChatActionListener callback = ChatListAdapter.getCallback(adapter);
                    callback.saveItemParams(params.getArtItemParams());
                    break;
                case ArtSelectOutputSize:
                    ChatActionListener callback2 = ChatListAdapter.getCallback(adapter);
                    callback2.applyItemParams(params.getArtItemParams());
                    break;
                default:
                    break;
            }
            // The flag is cleared before notifyItemChanged so that the row reads the updated state
            // when it is bound again.
            message.setUpdate(false);
            ChatListAdapter.getLazyAdapter(adapter).notifyItemChanged(position);
        }
    }
}
