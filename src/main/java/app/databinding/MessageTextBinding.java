/*
 * Binds one TextView, the layout root, to the content of a ChatMessage. setMessage stores the
 * message, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags. When either bit is set, it writes the message
 * content into the view, or null when there is no message.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dornenor.aichat.data.ChatMessage;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds message.content into the root TextView through TextViewBindingAdapter.
 */
public class MessageTextBinding extends TextItemBinding  {

    /**
     * A null map means mapBindings captures only the root, into slot 0.
     */
    public static final SparseIntArray textIdMap = null;
    // pending-binding flags, -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;

    public MessageTextBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, null, textIdMap));
    }
    public MessageTextBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String _message_content = null;
        com.dornenor.aichat.data.ChatMessage _message = this.message;
        // Mask 0x3 covers both bits, so a message change (0x1) and a full invalidate (0x2) both
        // update the text; with flags 0 nothing is read or written.
        if ((_dirtyFlags & 0x3L) != 0) {

            if ((_dirtyFlags & 0x3L) != 0) {
                if (_message != null) {
                    // read message.content
                    _message_content = _message.getContent();
                }
            }
        }
        if ((_dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, _message_content);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 sets the message; any other id returns false.
        if (2 == variableId) {
            setMessage((com.dornenor.aichat.data.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(ChatMessage message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, the same id setVariable uses for the message.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void invalidateAll() {
        // Assigning rather than or-ing drops a pending 0x1, which does no harm because 0x2 falls
        // under the same 0x3 mask.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
