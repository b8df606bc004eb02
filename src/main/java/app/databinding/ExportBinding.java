/*
 * Binds an export panel where a single Boolean, selected, decides whether the footer layout and
 * the button layout are shown. setSelected stores the value, sets dirty bit 0x1, fires a property
 * change for id 3 and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock; when either bit is set, it unboxes the value and passes it to
 * ViewUtils.setViewVisible for both layouts. invalidateAll sets bit 0x2, so the first bind applies
 * visibility even if selected was never set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

import almeZo.ViewUtils;

public class ExportBinding extends ToggleBarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the two buttons are looked up by id; slots 0 to 2 of the five-slot array are not in
        // this map and become the frame, the button layout and a superclass view.
        sViewsWithIds.put(R.id.btn_export, 3);
        sViewsWithIds.put(R.id.btn_clear, 4);
    }

    public final FrameLayout frameLayout;
    public final LinearLayout buttonLayout;
    /**
     * Bit 0x1 marks selected as changed and bit 0x2 marks a full invalidation; executeBindings
     * acts when either is set.
     */
    public long dirtyFlags = -1L;

    public ExportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ExportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
        );
        this.mFooterLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step, so a setSelected that arrives during this
        // pass sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        boolean selectedBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null selected into false. Example: after construction dirtyFlags
            // is 0x2, setSelected(true) makes it 0x3, and this pass reads 0x3, clears it to 0 and
            // passes true to both layouts.
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setViewVisible(this.mFooterLayout, selectedBoolean);
            ViewUtils.setViewVisible(this.buttonLayout, selectedBoolean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
