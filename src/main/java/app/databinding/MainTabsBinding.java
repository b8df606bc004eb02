/*
 * Binds the main tab layout, whose ConstraintLayout root holds a NoSwipeViewPager, a bottom bar
 * and five tab buttons, and passes the seven views to the MainTabsBinding2 constructor. The short
 * constructor maps the tree into eight slots and delegates; the long one casts the slots, tags the
 * root and marks the binding dirty. No variables are bound, so executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class MainTabsBinding extends MainTabsBinding2 {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public final ConstraintLayout rootLayout;
    
    /**
     * Starts nonzero, so a rebind counts as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        // The constructor passes ids alphabetically, not in slot order: btn_chat (3), btn_expert
        // (6), btn_friend (4), btn_home_robot (5), btn_profile (7), ll_bottom (2), view_page (1).
        sViewsWithIds.put(R.id.view_page, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.btn_chat, 3);
        sViewsWithIds.put(R.id.btn_friend, 4);
        sViewsWithIds.put(R.id.btn_home_robot, 5);
        sViewsWithIds.put(R.id.btn_expert, 6);
        sViewsWithIds.put(R.id.btn_profile, 7);
    }
    
    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: seven ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dornenor.aichat.view.NoSwipeViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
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
        // Accepts any id without storing it, because no variable exists.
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
        // False because the binding was built with zero local fields, so there is nothing to
        // observe.
        return false;
    }
}
