/*
 * Binds a layout of four export buttons that has no variables. The id table puts the pdf, txt,
 * word and zip buttons at slots 4, 1, 2 and 3, and the constructor passes them to the parent
 * binding in that order, with the root FrameLayout at slot 0. A binding pass only clears the
 * single dirty bit, because there is no data to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.dornenor.aichat.R;

public class ExportOptionsBinding extends FourPanelLayoutBinding  {

    public static final SparseIntArray indexByViewId;
    public final FrameLayout rootFrame;
    public long dirtyFlags = -1L;

    public ExportOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Maps five slots. Slot 0 is not in the id table; it is the root FrameLayout, which
        // mapBindings finds without the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, indexByViewId));
    }

    public ExportOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RLinearLayout) bindings[4]
            , (RLinearLayout) bindings[1]
            , (RLinearLayout) bindings[2]
            , (RLinearLayout) bindings[3]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks the one pending bit so that hasPendingBindings reports true until the queued
            // pass clears it.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted and stores nothing, so callers get true whatever they pass.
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
        // Only clears the bit set by invalidateAll; no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.btn_export_pdf, 4);
        indexByViewId.put(R.id.btn_export_txt, 1);
        indexByViewId.put(R.id.btn_export_word, 2);
        indexByViewId.put(R.id.btn_export_zip, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
