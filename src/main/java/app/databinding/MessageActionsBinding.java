/*
 * Binds a message action menu: a FrameLayout root with copy, collect, share and restart buttons,
 * each a LinearLayout. mapBindings fills five slots, with the root in slot 0 and the buttons in
 * slots 1 to 4 by id. The long constructor passes the buttons to the superclass as collect, copy,
 * restart, share. No variable drives any view, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the single pending bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class MessageActionsBinding extends DialogMessageMenuBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_copy, 1);
        sViewsWithIds.put(R.id.btn_collect, 2);
        sViewsWithIds.put(R.id.btn_share, 3);
        sViewsWithIds.put(R.id.btn_restart, 4);
    }

    public final FrameLayout rootLayout;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x1; any
     * nonzero value means a bind is pending.
     */
    public long dirtyFlags = -1L;

    public MessageActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public MessageActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1, 4 and 3 are passed in that order, matching the superclass parameters rather
        // than the id map order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The mapped root's tag is cleared, then setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
