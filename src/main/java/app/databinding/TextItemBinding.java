/*
 * Abstract binding for a layout with one TextView, fixed at construction, and a public message
 * field. Subclasses implement setMessage, and nothing here writes message, so its value depends on
 * those implementations or on callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;

public abstract class TextItemBinding extends ViewDataBinding {
    public ChatMessage message;
    @NonNull
    public final android.widget.TextView textView;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setMessage(@Nullable ChatMessage Message);
}
