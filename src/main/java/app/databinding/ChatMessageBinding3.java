/*
 * Abstract base that holds only a public ChatMessage field and passes its constructor arguments
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;

public abstract class ChatMessageBinding3 extends ViewDataBinding {
    public ChatMessage message;

    public ChatMessageBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
