/*
 * Base for chat-message bindings: it holds a chatMessage field and leaves binding a message to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;

public abstract class ChatMessageBaseBinding extends ViewDataBinding {

    public ChatMessage chatMessage;

    public ChatMessageBaseBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Nothing in this class calls this method or writes chatMessage.
     */
    public abstract void bindChatMessage(ChatMessage chatMessage);
}
