/*
 * Click handler for a LinearLayout that resends a chat message through the adapter's view model.
 * The message is tagged with the robot type and the list position captured at construction. The
 * bridging invoke(Object) casts the clicked view and returns Unit, so Kotlin callers can use the
 * handler as a one-argument function.
 */
package aichat.adapter;

import android.widget.LinearLayout;

import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.viewmodel.ArtChatViewModel;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that sends the message again through the view model with the robot's type.
 */
public final class CategoryClickHandler extends Lambda implements Function1 {
    public final ChatListAdapter chatListAdapter;
    public final ChatMessage message;
    public final int position;

    public CategoryClickHandler(ChatListAdapter chatListAdapter, ChatMessage chatMessage, int i) {
        // Arity 1 matches Function1's single clicked-view argument.
        super(1);
        this.chatListAdapter = chatListAdapter;
        this.message = chatMessage;
        this.position = i;
    }

    public final void invoke(@NotNull LinearLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArtChatViewModel viewModel = ChatListAdapter.getViewModel(this.chatListAdapter);
        ChatMessage chatMessage = this.message;
        Intrinsics.checkNotNullExpressionValue(chatMessage, "data");
        // The robot type is read from the adapter at click time rather than at construction, so
        // the robot the adapter holds when the click happens is the one used.
        ArtChatViewModel.sendMessageDefault$default(viewModel, chatMessage, this.position, ChatListAdapter.getRobot(this.chatListAdapter).getType(), 0, 8, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((LinearLayout) p1);
        return Unit.INSTANCE;
    }
}
