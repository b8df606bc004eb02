/*
 * Binds a layout made of a single Space root and takes a ChatMessage as its only variable. The
 * constructors map the root, tag it and mark the binding dirty. setVariable passes id 2 to
 * setChatMessage, which stores the message. executeBindings then only clears dirtyFlags, so the
 * message never reaches a view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;

public class ChatMessageSpaceBinding extends ChatMessageBinding3 {
    
    /**
     * Null, so mapBindings looks up no ids and fills only slot 0 with the root Space.
     */
    public static final SparseIntArray sViewsWithIds = null;
    
    public final Space space;
    
    public long dirtyFlags = -1L;
    
    public ChatMessageSpaceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    public ChatMessageSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.space = (android.widget.Space) bindings[0];
        this.space.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets the
                // flags to zero.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. A non-ChatMessage value throws ClassCastException at the cast,
        // and null is stored as null.
        if (2 == variableId) {
            setChatMessage((ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setChatMessage(ChatMessage ChatMessage) {
        // Writes the inherited message field only; it sets no dirty bit and requests no rebind.
        this.message = ChatMessage;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
