/*
 * Binds a layout that is a LinearLayout root holding a RecyclerView found by id. With no
 * variables, the binding's only state is a one-bit dirtyFlags that invalidateAll sets and
 * executeBindings clears, both under synchronized(this).
 */
package app.databinding;

import android.view.View;

import com.dornenor.aichat.R;

public class RecyclerFragmentBinding extends BaseRecyclerBinding  {

    // maps view ids to their slot in the bindings array
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The RecyclerView is located by id into slot 1.
        viewIdMap.put(R.id.recyclerView, 1);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public RecyclerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    public RecyclerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to RecyclerView and handed to the superclass before the root is stored
        // here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single full-rebind bit; hasPendingBindings reports true until the next
            // pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
        synchronized(this) {
            // No views are bound to data, so the pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes are ignored.
        return false;
    }
}
