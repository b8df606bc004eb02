/*
 * Abstract binding base that only carries the chat message variable, which subclasses set and bind
 * into their own views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;

public abstract class MessageBinding extends ViewDataBinding {

    // variable
    public ChatMessage message;

    public MessageBinding(Object _bindingComponent, final View root, final int localFieldCount
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
