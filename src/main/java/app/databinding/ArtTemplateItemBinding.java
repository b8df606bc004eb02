/*
 * Binds one art template item. The two-argument constructor collects three view slots through
 * viewIdsMap, and the three-argument one passes the view-image button, cover and root layout up to
 * ArtTemplateItemBindingBase. dirtyFlags is guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it. A template given through
 * setVariable is stored in the inherited field without marking anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ArtTemplate;

public class ArtTemplateItemBinding extends ArtTemplateItemBindingBase {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.cover, 1);
        viewIdsMap.put(R.id.btn_view_image, 2);
    }

    public ArtTemplateItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdsMap));
    }

    public ArtTemplateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 2 (btn_view_image) goes first and
        // slot 0, the root, goes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (com.ruffian.library.widget.RImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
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

    // Variable id 2 carries the template shown by this item.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Null passes the cast, while any object that is not an ArtTemplate throws
            // ClassCastException.
            setTemplate((ArtTemplate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTemplate(ArtTemplate template) {
        this.template = template;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags without updating any view, so after one pass hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
