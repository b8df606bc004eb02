/*
 * Handles a click on an image button by asking the adapter's view model to reload the message. The
 * view model receives the message, the adapter's list adapter and the row position captured at
 * construction. The bridging invoke(Object) casts to RImageView and returns Unit.
 */
package aichat.adapter;

import com.ruffian.library.widget.RImageView;
import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.viewmodel.ArtChatViewModel;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that asks the view model to reload the message.
 */
public final class RestartClickHandler extends Lambda implements Function1 {
    public final ChatListAdapter chatListAdapter;
    public final ChatMessage message;
    public final int position;

    public RestartClickHandler(ChatListAdapter chatListAdapter, ChatMessage chatMessage, int i) {
        super(1);
        this.chatListAdapter = chatListAdapter;
        this.message = chatMessage;
        this.position = i;
    }

    public final void invoke(@NotNull RImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArtChatViewModel viewModel = ChatListAdapter.getViewModel(this.chatListAdapter);
        ChatMessage chatMessage = this.message;
        // The null check fails fast, under the name data, before reload is reached.
        Intrinsics.checkNotNullExpressionValue(chatMessage, "data");
        viewModel.reload(chatMessage, ChatListAdapter.getLazyAdapter(this.chatListAdapter), this.position);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((RImageView) p1);
        return Unit.INSTANCE;
    }
}
