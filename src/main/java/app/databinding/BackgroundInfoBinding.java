/*
 * Binds a layout that has a frame root and four id-tagged child views, and hands the children to
 * the SettingsItemBinding constructor. The short constructor maps the view tree into a five-slot
 * array, then delegates to the long one, which casts each slot, tags the root and marks the
 * binding dirty. No variable or observable field is bound, so executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.dornenor.aichat.R;

public class BackgroundInfoBinding extends SettingsItemBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public final RFrameLayout rootLayout;
    
    /**
     * A nonzero value means a rebind is pending; it is read and written only under this object's
     * lock.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers follow this listing, but the constructor passes the views in alphabetical
        // order of their ids: btn_left (slot 3), btn_right (4), view_bg (1), view_info (2).
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.view_info, 2);
        sViewsWithIds.put(R.id.btn_left, 3);
        sViewsWithIds.put(R.id.btn_right, 4);
    }
    
    public BackgroundInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 holds the root and slots 1 to 4 hold the ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public BackgroundInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (com.ruffian.library.widget.RFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces one pass through executeBindings after construction, which resets dirtyFlags to
        // zero.
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Accepts every id and stores nothing, because this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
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
