/*
 * Binds a paywall page. The constructor finds seventeen views, passes sixteen to
 * PaywallBaseBinding in its parameter order, keeps the ConstraintLayout root and invalidates with
 * bit 0x1. The only binding work passes btnWeekly, tvWeek and tvFooter with true to
 * ViewUtils.setStrikeThrough. No variables are stored and no observable fields are tracked, so
 * after that pass no flag is set again unless invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornenor.aichat.R;

public class VipPageBinding extends PaywallBaseBinding  {

    /**
     * Slots 4 to 16 come from layout ids; slots 1 to 3 have no entry here, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_price_year, 4);
        viewIdMap.put(R.id.tv_extra, 5);
        viewIdMap.put(R.id.recyclerView, 6);
        viewIdMap.put(R.id.btn_week, 7);
        viewIdMap.put(R.id.tv_week, 8);
        viewIdMap.put(R.id.btn_life, 9);
        viewIdMap.put(R.id.tv_life, 10);
        viewIdMap.put(R.id.btn_more, 11);
        viewIdMap.put(R.id.btn_year, 12);
        viewIdMap.put(R.id.tv_year, 13);
        viewIdMap.put(R.id.tv_time, 14);
        viewIdMap.put(R.id.btn_back, 15);
        viewIdMap.put(R.id.btn_restore, 16);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VipPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots: the highest index used, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }
    public VipPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[15]
            , (com.ruffian.library.widget.RFrameLayout) bindings[9]
            , (com.ruffian.library.widget.RFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.ruffian.library.widget.RFrameLayout) bindings[7]
            , (com.ruffian.library.widget.RLinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Besides the root, only the three views used in executeBindings have their tags cleared
        // here.
        this.btnWeekly.setTag(null);
        this.tvWeek.setTag(null);
        this.tvFooter.setTag(null);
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
        // Returns true for any id without keeping the value.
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
        // Flags are taken and zeroed under the lock, which ends the pending state seen by
        // hasPendingBindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the strike-through calls repeat only after a
        // full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            almeZo.ViewUtils.setStrikeThrough(this.btnWeekly, true);
            almeZo.ViewUtils.setStrikeThrough(this.tvWeek, true);
            almeZo.ViewUtils.setStrikeThrough(this.tvFooter, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
