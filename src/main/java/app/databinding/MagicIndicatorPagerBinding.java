/*
 * Binds a layout whose LinearLayout root holds a MagicIndicator, a ViewPager, a bottom
 * RLinearLayout and an OK RTextView, and hands those four to the TabPagerBinding constructor.
 * Construction maps the views, tags the root and marks the binding dirty. There are no variables
 * or observed fields, so setVariable accepts any id and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class MagicIndicatorPagerBinding extends TabPagerBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public final LinearLayout rootLayout;
    
    /**
     * Starts nonzero; every read and write happens under this object's lock.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots follow this listing, while the constructor passes ids alphabetically: btn_ok (slot
        // 4), ll_bottom (3), magic_indicator (1), view_page (2).
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.view_page, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }
    
    public MagicIndicatorPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root goes in slot 0 and the four ids above fill slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public MagicIndicatorPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RLinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings run.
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
        // Returns true even for unknown ids, since nothing is stored.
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
