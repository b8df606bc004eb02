/*
 * Concrete binding for an error message layout: a LinearLayout root holding description and
 * message texts plus copy and restart frames. mapBindings fills a five-slot array, with the root
 * in slot 0 and slots 1 to 4 taken from the id map. The long constructor hands the frames and
 * texts to the superclass in its parameter order, which differs from slot order. No variable
 * drives any view, so executeBindings only clears the pending flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.dornenor.aichat.R;

public class ErrorMessageBinding extends DualFrameBinding {

    /**
     * Slot numbers here must match the bindings[] indices cast in the long constructor; the array
     * size 5 covers the root plus these four.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.btn_copy, 3);
        sViewsWithIds.put(R.id.btn_restart, 4);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ErrorMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ErrorMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 4, 1 and 2 in that order, so reordering these arguments
        // or the id map would put views into the wrong fields or fail a cast.
        super(bindingComponent, root, 0
                , (RFrameLayout) bindings[3]
                , (RFrameLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; any nonzero value keeps hasPendingBindings
            // true until executeBindings resets it to 0.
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
