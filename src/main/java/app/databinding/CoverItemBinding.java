/*
 * Binds a cover item layout that holds one RImageView. The constructor finds two views, passes the
 * image view to BaseImageMessageBinding, keeps the root and marks the invalidate bit 0x2.
 * setVariable routes id 2 to setMessage, which only stores the message, and the binding pass
 * clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornenor.aichat.R;

public class CoverItemBinding extends BaseImageMessageBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_cover, 1);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CoverItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and iv_cover at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    public CoverItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation; nothing in this class sets any other bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setMessage((com.dornenor.aichat.data.ChatMessage) value);
                break;
            default :
                // Any other id leaves the binding unchanged and returns false, which tells the
                // caller the variable is not part of this layout.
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

        // Only the field changes. No dirty bit is set and no rebind is requested, so a new message
        // reaches no view through executeBindings.
        this.message = Message;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
