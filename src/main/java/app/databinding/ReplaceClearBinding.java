/*
 * Binds a layout whose FrameLayout root holds a replace button and a clear button, both
 * LinearLayouts, and passes them to the TwoLayoutBindingBase constructor. Construction maps the
 * views, tags the root and marks the binding dirty. No variables are bound, so executeBindings
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class ReplaceClearBinding extends TwoLayoutBindingBase {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout frame;

    static {
        // Slot 1 is btn_replace and slot 2 is btn_clear, but the constructor passes clear (slot 2)
        // first, then replace (slot 1).
        sViewsWithIds.put(R.id.btn_replace, 1);
        sViewsWithIds.put(R.id.btn_clear, 2);
    }

    public ReplaceClearBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root FrameLayout in slot 0 plus the two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ReplaceClearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        // Forces one executeBindings pass; hasPendingBindings is true until then.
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
        boolean variableSet = true;
        // True for any id; nothing is kept.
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
