/*
 * Binds a layout with a ConstraintLayout root, a RecyclerView and a Space named view_test. The
 * short constructor has mapBindings fill a three-slot array, with the root in slot 0, the list in
 * slot 1 and the space in slot 2. The long constructor casts the latter two and passes them to the
 * superclass. No variables are bound; invalidateAll sets the pending bit 0x1 and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenor.aichat.R;

public class RecyclerTestBinding extends RecyclerSpaceBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here must match the bindings[] indices cast below; the array size 3
        // covers the root plus these two views.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.view_test, 2);
    }

    /**
     * Root of the mapped layout; its tag is cleared, and the binding is then attached to it with
     * setRootTag.
     */
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RecyclerTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public RecyclerTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (Space) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            dirtyFlags = 0x1L;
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
        return variableSet;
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
