/*
 * A chat list view holder for spacer rows: it inflates the space layout and hands the message to
 * its binding.
 */
package app.chat.adapter;

import android.view.ViewGroup;

import app.databinding.ChatMessageBaseBinding;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSpaceViewHolder extends BaseChatViewHolder<ChatMessageBaseBinding> {
    public ChatSpaceViewHolder(@NotNull ViewGroup container) {
        super(R.layout.adapter_chat_space, container);
        Intrinsics.checkNotNullParameter(container, "container");
    }

    @Override
    public void bind(@NotNull ChatMessage chatMessage, int i) {
        Intrinsics.checkNotNullParameter(chatMessage, "data");
        // The binding's own bindChatMessage decides how the message is shown, and this holder adds
        // no logic of its own.
        getBinding().bindChatMessage(chatMessage);
    }
}
