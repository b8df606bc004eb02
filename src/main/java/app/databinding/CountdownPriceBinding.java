/*
 * Binds the countdown price layout. The two-argument constructor fills a nine-slot view array, and
 * the three-argument one passes eight views up to DialogCashierKeepLowBinding and keeps the root
 * FrameLayout itself. invalidateAll sets bit 0x1 under the lock and requests a rebind.
 * executeBindings then takes and clears the flags, and acts only when that bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.dornenor.aichat.R;

import almeZo.ViewUtils;

/**
 * Binds the countdown price layout. Its one binding step passes stroke width 4 to
 * ViewUtils.setTextStrokeWidth for discountText; no variables are declared.
 */
public class CountdownPriceBinding extends DialogCashierKeepLowBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tv_h, 2);
        viewIdsMap.put(R.id.tv_m, 3);
        viewIdsMap.put(R.id.tv_s, 4);
        viewIdsMap.put(R.id.tv_ss, 5);
        viewIdsMap.put(R.id.tv_price, 6);
        viewIdsMap.put(R.id.btn_ok, 7);
        viewIdsMap.put(R.id.btn_close, 8);
    }

    public CountdownPriceBinding(DataBindingComponent bindingComponent, View root) {
        // viewIdsMap fills indices 2 to 8, index 0 becomes rootLayout, and index 1 has no map
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdsMap));
    }

    public CountdownPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[8]
                , (com.ruffian.library.widget.RTextView) bindings[7]
                , (me.grantland.widget.AutofitTextView) bindings[1]
                , (com.ruffian.library.widget.RTextView) bindings[2]
                , (com.ruffian.library.widget.RTextView) bindings[3]
                , (me.grantland.widget.AutofitTextView) bindings[6]
                , (com.ruffian.library.widget.RTextView) bindings[4]
                , (com.ruffian.library.widget.RTextView) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountText.setTag(null);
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
        // Returns true for any id, a null variable included, and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock but applied outside it, so an
        // invalidateAll that arrives during the view work sets the bit again for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction the flags are 0x1, so the first pass applies the stroke, and a later
        // pass with no invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setTextStrokeWidth(this.discountText, 4);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
