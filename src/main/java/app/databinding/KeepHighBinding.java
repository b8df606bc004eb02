/*
 * Binding with no variables for a dialog with a header. The two-argument constructor maps seven
 * slots from the root, passes six views to the parent in its parameter order and keeps the root.
 * invalidateAll narrows the pending flags to 0x1 and schedules a pass. executeBindings takes and
 * clears the flags, and only bit 0x1 triggers its one view change. hasPendingBindings reads the
 * same flags under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

import almeZo.ViewUtils;
import me.grantland.widget.AutofitTextView;

/**
 * Binds the price dialog. It has no variables, and its only binding work is setting the header
 * title's text stroke width on a full rebind.
 */
public class KeepHighBinding extends DialogHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array read by the second constructor, so these
        // numbers must match the casts there. Slots 0 and 1 have no id and are found by tag.
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.ll_count_time, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }

    @NonNull
    public final FrameLayout rootLayout;

    public KeepHighBinding(@NonNull androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 7 is the bindings array length, one more than the highest slot used.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, sViewsWithIds));
    }

    public KeepHighBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both AutofitTextView, and slots 4 and 5 are both RTextView, so
        // exchanging either pair compiles and only puts the wrong view in a field. Slot 6 is
        // btn_close and slot 3 is ll_count_time.
        super(dataBindingComponent, root, 0
                , (android.widget.ImageButton) bindings[6]
                , (com.ruffian.library.widget.RTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (AutofitTextView) bindings[1]
                , (AutofitTextView) bindings[2]
                , (com.ruffian.library.widget.RTextView) bindings[5]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tags of the tag-mapped root and header title leaves no binding tags in the
        // inflated views.
        this.rootLayout.setTag(null);
        // headerTitle is a parent field, so it can be read only after super returns.
        this.headerTitle.setTag(null);
        setRootTag(root);
        // Sets only bit 0x1, so the stroke width is applied on the first pass.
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

    /**
     * No variable exists, yet true is returned for every id and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock and views are touched outside it, so a
            // flag set during binding waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs only when bit 0x1 was pending.
                ViewUtils.setTextStrokeWidth(this.headerTitle, 4);
        }
    }

    // pending rebind flags, all set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super nothing is observed, so this always returns false.
        return false;
    }
}
