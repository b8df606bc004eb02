/*
 * Binds an offer list layout. The constructor finds four views, passes the button, the
 * RecyclerView and the info TextView to ButtonListBinding, keeps the LinearLayout root and
 * schedules a pass. No variable or view value is bound, so executeBindings only consumes the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornenor.aichat.R;

public class OfferListBinding extends ButtonListBinding  {

    /**
     * Slots 1 to 3 come from layout ids; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_base_info, 1);
        viewIdMap.put(R.id.offer_list, 2);
        viewIdMap.put(R.id.btn_buy, 3);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    // views
    public final android.widget.LinearLayout rootLayout;

    public OfferListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count 4 is the highest index, 3, plus one; a smaller count would put bindings[3]
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    public OfferListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        // Any id is accepted and nothing is stored.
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
        // Zeroing the flags ends the pending state reported by hasPendingBindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
