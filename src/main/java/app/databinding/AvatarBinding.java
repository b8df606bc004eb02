/*
 * Abstract holder for a layout with one RImageView and a public message field. No setter is
 * declared, so message is assigned directly, and here that assignment requests no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;

public abstract class AvatarBinding extends ViewDataBinding {
    public ChatMessage message;
    @NonNull
    public final com.ruffian.library.widget.RImageView avatarView;

    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ruffian.library.widget.RImageView avatarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }
}
