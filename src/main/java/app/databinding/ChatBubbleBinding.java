/*
 * Base for chat bubble bindings. It keeps final references to a status view, an avatar image and a
 * content text, each set once by the constructor in that parameter order. Subclasses must
 * implement setMessage, and this class neither reads nor writes the public message field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;

public abstract class ChatBubbleBinding extends ViewDataBinding {

    public final com.ruffian.library.widget.RView statusView;
    public final android.widget.ImageView avatarView;
    public final com.ruffian.library.widget.RTextView contentText;

    public ChatBubbleBinding(Object bindingComponent, View root, int localFieldCount
        , com.ruffian.library.widget.RView statusView
        , android.widget.ImageView avatarView
        , com.ruffian.library.widget.RTextView contentText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statusView = statusView;
        this.avatarView = avatarView;
        this.contentText = contentText;
    }

    // Getters and Binding methods.

    public abstract void setMessage(ChatMessage object);

    public ChatMessage message;

}
