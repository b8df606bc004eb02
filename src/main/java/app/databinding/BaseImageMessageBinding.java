/*
 * Abstract data-binding base for an image message layout: it keeps the cover image view passed in
 * by a subclass, plus a chat message field that callers can assign.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.dornenor.aichat.data.ChatMessage;

public abstract class BaseImageMessageBinding extends ViewDataBinding {

    public ChatMessage message;
    public final RImageView coverImage;

    public BaseImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RImageView coverImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
