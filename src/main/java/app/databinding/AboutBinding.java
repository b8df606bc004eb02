/*
 * Binds a layout with a ConstraintLayout root and two TextViews that are found by view id through
 * sViewsWithIds. The public constructor asks ViewDataBinding.mapBindings for a three-slot array
 * and hands it to the array constructor. Slot 0 holds the root, and slots 1 and 2 hold the views
 * mapped by id. No variables are declared, so a pending binding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class AboutBinding extends DualTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers index the array from mapBindings; the array constructor passes slot 2
        // to DualTextBinding ahead of slot 1.
        sViewsWithIds.put(R.id.tv_version, 1);
        sViewsWithIds.put(R.id.btn_privacy, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AboutBinding(@NonNull androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    public AboutBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                  , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes any tag left on the root view; setRootTag below then attaches this binding to
        // the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, while storing nothing.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // pending rebind flags, all set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
