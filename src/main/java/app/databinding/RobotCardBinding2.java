/*
 * Binds a card layout whose root is a CardView holding an image and a name text view, both found
 * by id. The binding has no variables; dirtyFlags holds a single full-rebind bit that
 * invalidateAll sets and executeBindings clears, always under synchronized(this).
 */
package app.databinding;

import android.view.View;

import com.dornenor.aichat.R;

public class RobotCardBinding2 extends IconTextBinding  {

    // maps view ids to their slot in the bindings array
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Both children are located by id, into slots 1 and 2; slot 0 is the CardView root.
        viewIdMap.put(R.id.iv_cover, 1);
        viewIdMap.put(R.id.tv_name, 2);
    }
    // views
    public final androidx.cardview.widget.CardView cardView;

    public RobotCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots in total: the root plus the two id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    public RobotCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the ImageView from slot 1 first, then the TextView from slot 2; a
        // view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, so any earlier bits are replaced by the full-rebind bit.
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
            // Nothing is written to the views, so a pass only resets the flag.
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
        // No observable fields exist, so this never requests a rebind.
        return false;
    }
}
