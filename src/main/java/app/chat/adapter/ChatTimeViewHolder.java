/*
 * A chat list view holder for time rows: it inflates the time layout and shows the message content
 * as text.
 */
package app.chat.adapter;

import android.view.ViewGroup;

import app.databinding.TextItemBinding;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTimeViewHolder extends BaseChatViewHolder<TextItemBinding> {
  public ChatTimeViewHolder(@NotNull ViewGroup container) {
    super(R.layout.adapter_chat_time, container);
    Intrinsics.checkNotNullParameter(container, "container");
  }

  @Override
   public void bind(@NotNull ChatMessage chatMessage, int i) {
        Intrinsics.checkNotNullParameter(chatMessage, "data");
        // The message is set as a binding variable, and its content is also written straight into
        // the text view.
        getBinding().setMessage(chatMessage);
        getBinding().textView.setText(chatMessage.getContent());
    }
}
