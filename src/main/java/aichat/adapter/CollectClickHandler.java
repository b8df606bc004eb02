/*
 * Toggles the collected flag of one chat message when its collect view is clicked. It then asks
 * the adapter's list adapter to rebind the item at the position captured when the handler was
 * built. The bridging invoke(Object) casts to RView and returns Unit.
 */
package aichat.adapter;

import app.navigation.ToastUtils;

import com.ruffian.library.widget.RView;
import com.dornenor.aichat.data.ChatMessage;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that toggles the message's collected state.
 */
public final class CollectClickHandler extends Lambda implements Function1 {
    public final ChatMessage message;
    public final ChatListAdapter chatListAdapter;
    public final int position;

    public CollectClickHandler(ChatMessage chatMessage, ChatListAdapter chatListAdapter, int i) {
        super(1);
        this.message = chatMessage;
        this.chatListAdapter = chatListAdapter;
        this.position = i;
    }

    public final void invoke(@NotNull RView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.message.setCollect(!this.message.isCollect());
        // The flag was already flipped, so the toast fires only when switching to collected;
        // un-collecting is silent.
        if (this.message.isCollect()) {
            ToastUtils.showToast(com.dornenor.aichat.R.string.saved_success);
        }
        // Rebinding the row redraws the collect view from the new flag value.
        ChatListAdapter.getLazyAdapter(this.chatListAdapter).notifyItemChanged(this.position);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((RView) p1);
        return Unit.INSTANCE;
    }
}
