/*
 * Concrete binding whose mapBindings pass collects one view and hands it to RecyclerBinding as
 * recyclerView. With no variables, invalidateAll, hasPendingBindings and executeBindings only set,
 * read and clear one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a layout whose only collected view is the RecyclerView.
 */
public class ExploreListBinding extends RecyclerBinding  {

    /**
     * With a null id map and a count of 1, bindings[0] holds the RecyclerView.
     */
    public static final SparseIntArray listIdMap = null;
    // pending-binding flags, -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;

    public ExploreListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The cast in the other constructor throws ClassCastException when the layout's root is
        // not a RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, listIdMap));
    }
    public ExploreListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // recyclerView is assigned by the parent constructor, so its tag can only be cleared after
        // super returns.
        this.recyclerView.setTag(null);
        // Stores this binding on the root, which here is the RecyclerView itself, so the binding
        // can be fetched from that view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, which clears it again.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so this only resets the pending flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers hold, so a flag set on another thread is seen.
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
        // Returns true for any id, though no variable exists.
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound beyond the initial pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing ever marks this binding dirty.
        return false;
    }
}
