/*
 * Captures eight child views of the home screen by id and passes them to ChatHomeBinding. The
 * binding has no variables, so invalidateAll and executeBindings only set and clear the single
 * full-rebind bit in dirtyFlags, under synchronized(this).
 */
package app.databinding;

import android.view.View;

import com.dornenor.aichat.R;

public class MainActivityBinding extends ChatHomeBinding  {

    // maps view ids to their slot in the bindings array
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // All eight children are found by id, each into its own slot from 1 to 8; slot 0 is left
        // for the root.
        viewIdMap.put(R.id.video, 1);
        viewIdMap.put(R.id.ll_top, 2);
        viewIdMap.put(R.id.btn_get_pro, 3);
        viewIdMap.put(R.id.view_page2, 4);
        viewIdMap.put(R.id.btn_left, 5);
        viewIdMap.put(R.id.btn_right, 6);
        viewIdMap.put(R.id.btn_chat, 7);
        viewIdMap.put(R.id.btn_bg, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in its own parameter order (8, 7, 3, 5, 6, 2, 1, 4), so
        // each index must match the matching parameter's view; a mismatched type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, so this both marks and describes a full rebind.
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
            // After the constructor this is true until the first executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads any data here, so a pass only resets the flag, which makes
            // hasPendingBindings false.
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
