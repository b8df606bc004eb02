/*
 * Binds a chat message row. It maps three id-tagged views plus a ConstraintLayout in slot 0,
 * passes the three views to ImageMessageBinding and keeps the layout itself. A message can be set
 * through setVariable or setMessage, but only the field is stored; executeBindings clears the
 * dirty flags without writing anything to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class ChatMessageBinding extends ImageMessageBinding  {

    /**
     * Slots 1 to 3 come from these ids, and slot 0 is read below as mboundView0, so the mapped
     * array has four entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_header, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_copy, 3);
    }

    public ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 1, 2 to match the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.dornenor.aichat.view.StreamTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation. The constructor's call replaces the all-ones
            // field initializer, which runs as soon as the superclass constructor returns.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setMessage((com.dornenor.aichat.data.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(com.dornenor.aichat.data.ChatMessage Message) {
        this.message = Message;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
