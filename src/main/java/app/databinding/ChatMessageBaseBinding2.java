/*
 * Abstract binding that keeps an action button and an avatar image view. It also exposes a public
 * mMessage field for the ChatMessage a subclass binds, and its constructor just forwards the
 * common arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatMessageBaseBinding2 extends ViewDataBinding {
    // views
    public final android.widget.ImageButton actionButton;
    public final com.ruffian.library.widget.RImageView avatarImage;
    // variables
    public com.dornenor.aichat.data.ChatMessage mMessage;

    public ChatMessageBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton actionButton
        , com.ruffian.library.widget.RImageView avatarImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
    }

}
