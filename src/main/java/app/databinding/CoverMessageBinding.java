/*
 * Concrete binding for a cover message layout whose root is a ConstraintLayout holding the
 * iv_cover image. The short constructor has ViewDataBinding.mapBindings fill a two-slot array,
 * with the root in slot 0 and iv_cover in slot 1; the long constructor casts those slots into
 * fields. A message can be set through setVariable or setMessage. The dirty flag only records
 * whether a rebind is pending, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;

public class CoverMessageBinding extends AvatarBinding {

    /**
     * Maps the iv_cover view id to slot 1 of the array that mapBindings fills, which is the index
     * the long constructor casts to RImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_cover, 1);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Holds the pending-rebind bits: invalidateAll sets 0x2 and executeBindings resets it to 0, so
     * hasPendingBindings is true from construction until the first bind.
     */
    public long dirtyFlags = -1L;

    public CoverMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public CoverMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The mapped root's tag is cleared, then setRootTag attaches this binding to the root so
        // it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the message; any other id returns false to report that it was not
        // handled here.
        if (2 == variableId) {
            setMessage((ChatMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(ChatMessage Message) {
        this.message = Message;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
