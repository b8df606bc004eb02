/*
 * Binds a ChatMessage to a chat bubble layout. The constructor collects five tagged views;
 * setMessage or setVariable stores the message and marks it dirty; a later executeBindings pass
 * copies the message's text, time and collect state into the views. The long dirtyFlags field
 * links these steps, with bit 0x1 for a new message and 0x2 for a full rebind, and every method
 * here that touches it does so inside synchronized(this). Changes are only scheduled through
 * requestRebind, so the views update on the next binding pass, not during the setter call.
 */
package app.databinding;

import android.view.View;

public class ChatMessageItemBinding2 extends MessageBubbleBinding  {

    /**
     * Null because every child view here is found by its layout tag, not by id.
     */
    public static final android.util.SparseIntArray viewIdMap = null;
    // views
    public final com.ruffian.library.widget.RLinearLayout rootLayout;
    public final android.widget.TextView userMessageView;
    public final android.widget.TextView contentView;
    public final android.widget.TextView timeView;

    public ChatMessageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a five-slot array, with slot 0 as the root and
        // slots 1 to 4 as the tagged children; the second constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    public ChatMessageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[1]
            );
        // Each view found by tag has that tag cleared once it is captured.
        this.bubbleView.setTag(null);
        this.rootLayout = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userMessageView = (android.widget.TextView) bindings[2];
        this.userMessageView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, and replaces the all-ones initial flag value
        // with 0x2 before scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because 0x2 alone already passes the 0x3 mask in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 holds the message
        if (2 == variableId) {
            // An object of another type makes this cast throw ClassCastException; null is accepted
            // and empties the views on the next pass.
            setMessage((com.dornenor.aichat.data.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(com.dornenor.aichat.data.ChatMessage Message) {
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable accepts for the message.
        notifyPropertyChanged(2);
        super.requestRebind();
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setMessage that arrives while
            // views are being updated sets new bits and gets its own pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String messageContent = null;
        java.lang.String displayTime = null;
        boolean messageIsCollect = false;
        com.dornenor.aichat.data.ChatMessage message = this.message;
        java.lang.String userMessageToString = null;

        // The 0x3 mask covers both bits. For example, construction followed by setMessage leaves
        // 0x3, but either bit alone is enough to read the message again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null message the locals keep their defaults, so all three texts are set
                // to null and the bubble is marked not selected.
                if (message != null) {
                    // read message.content
                    messageContent = message.getContent();
                    // read message.createTimeStr
                    displayTime = message.getCreateTimeStr();
                    // read message.collect
                    messageIsCollect = message.isCollect();
                    // read message.userMessage
                    userMessageToString = message.getUserMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The message's collect flag becomes the bubble's selected state.
            almeZo.ViewUtils.setViewSelected(this.bubbleView, messageIsCollect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMessageView, userMessageToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, displayTime);
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): full rebind
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
