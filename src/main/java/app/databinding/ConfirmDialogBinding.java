/*
 * Binds a confirm dialog layout with two buttons. The constructor finds three views, passes the
 * two mapped by id to RobotTitleBaseBinding, keeps the FrameLayout root and schedules a pass with
 * invalidateAll. The binding pass only clears the flags, since no view values or variables are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornenor.aichat.R;

public class ConfirmDialogBinding extends RobotTitleBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.btn_cancel, 1);
        viewIdMap.put(R.id.btn_ok, 2);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    // views
    public final android.widget.FrameLayout rootLayout;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at index 0, plus btn_cancel and btn_ok at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports any id as set while keeping no value.
        boolean variableSet = true;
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

    @Override
    public void executeBindings() {
        // Taking the flags under the lock and zeroing them makes hasPendingBindings return false
        // after this pass, even though no view is updated.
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
