/*
 * Binds a sent chat message row whose four views are located without an id map: the root plus
 * three TextViews assigned in the constructor. setMessage stores the message, sets bit 0x1 and
 * requests a rebind. executeBindings reads three strings from the message and pushes them to the
 * text views. Bit 0x2 comes from invalidateAll, and either bit triggers the text update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds a sent chat message: description, content and formatted creation time, each shown through
 * TextViewBindingAdapter.
 */
public class SentMessageBinding extends MessageBinding  {

    /**
     * A null map means mapBindings looks up no views by id, so all four slots come from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags = 0xffffffffffffffffL;

    // views
    public final com.ruffian.library.widget.RLinearLayout rootLayout;
    public final android.widget.TextView descText;
    public final android.widget.TextView contentText;
    public final android.widget.TextView timeText;

    public SentMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    public SentMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Views are cast from fixed slots (0 root, 1 descText, 2 contentText, 3 timeText), and
        // each tag is cleared after assignment.
        this.rootLayout = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[1];
        this.descText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only variable accepted; its value must be a ChatMessage, otherwise the
            // cast throws ClassCastException.
            case 2 :
                setMessage((com.dornenor.aichat.data.ChatMessage) value);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setMessage(com.dornenor.aichat.data.ChatMessage Message) {

        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Fires the same id 2 that setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dornenor.aichat.data.ChatMessage message = this.message;
        // The strings start as null, so when message is null the text views are set to null.
        java.lang.String messageGetDescFromUser = null;
        java.lang.String messageGetCreateTimeFormat = null;
        java.lang.String messageGetContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.getDescFromUser
                    messageGetDescFromUser = message.getDescFromUser();
                    // read message.getCreateTimeFormat
                    messageGetCreateTimeFormat = message.getCreateTimeFormat();
                    // read message.getContent
                    messageGetContent = message.getContent();
                }
        }
        // The same 0x3 mask gates both reading and writing, so the three setters run only on a
        // pass where the strings were just read. After invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, messageGetDescFromUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, messageGetCreateTimeFormat);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
