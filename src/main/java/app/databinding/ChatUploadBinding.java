/*
 * Binds a chat upload row. The constructor collects the root ConstraintLayout and four child views
 * into a five-slot array, hands the children to ChatMessageItemBinding and marks the binding
 * dirty. A message can arrive through setVariable or setMessage, which only store it.
 * executeBindings then clears the dirty flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;

public class ChatUploadBinding extends ChatMessageItemBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids use
     * slots 1 to 4.
     */
    public static final SparseIntArray uploadIdMap;
    static {
        uploadIdMap = new SparseIntArray();
        uploadIdMap.put(R.id.iv_header, 1);
        uploadIdMap.put(R.id.tv_content, 2);
        uploadIdMap.put(R.id.btn_upload, 3);
        uploadIdMap.put(R.id.btn_no_image, 4);
    }
    // pending-binding flags, -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ChatUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, uploadIdMap));
    }
    public ChatUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order, not slot order: slots 4 and 3 first, then 1
        // and 2.
        super(bindingComponent, root, 0
                , (RTextView) bindings[4]
                , (RTextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
        // Only variable id 2 is accepted; any other id returns false and leaves the message
        // unchanged.
        if (2 == variableId) {
            setMessage((ChatMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Sets no dirty flag and requests no rebind, so a new message does not by itself change the
     * views.
     */
    public void setMessage(ChatMessage message) {
        this.mMessage = message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
