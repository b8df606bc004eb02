/*
 * Abstract binding for a layout with an avatar ImageView, a cover ImageView and a StreamTextView,
 * all fixed at construction. Subclasses supply setMessage. The public message field is never
 * written here, so it holds whatever an implementation or caller assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.view.StreamTextView;

public abstract class ImageMessageBinding extends ViewDataBinding {
    public ChatMessage message;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final StreamTextView contentView;

    public ImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarView, ImageView coverView, StreamTextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.contentView = contentView;
    }
    public abstract void setMessage(@Nullable ChatMessage Message);
}
