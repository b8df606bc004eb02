/*
 * Binding with no data variables for an input screen. The two-argument constructor maps five slots
 * from the inflated root, passes four views to the parent and keeps the root. invalidateAll sets
 * flag 0x1 and asks for a rebind, while executeBindings only clears the flag, so a pass changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

import me.grantland.widget.AutofitTextView;

/**
 * fragment_input_explore: the root plus four id-only views, slots 1 to 4 in document order.
 */
public class InputExploreBinding extends InputFormBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 1);
        sViewsWithIds.put(R.id.et_num, 2);
        sViewsWithIds.put(R.id.tv_vip_tips, 3);
        sViewsWithIds.put(R.id.btn_send, 4);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 marks everything pending until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public InputExploreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public InputExploreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is the send button from slot 4, then et_input from slot 1 and et_num from
        // slot 2. Those two share REditText, so swapping slots 1 and 2 compiles and silently swaps
        // the fields.
        super(bindingComponent, root, 0
            , (RTextView) bindings[4]
            , (REditText) bindings[1]
            , (REditText) bindings[2]
            , (AutofitTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
