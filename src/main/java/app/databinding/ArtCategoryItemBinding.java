/*
 * Binds one art category item. The two-argument constructor collects the layout's views into a
 * three-slot array through viewIdsMap, and the three-argument one passes the cover, root layout
 * and name views up to ArtCategoryBinding. dirtyFlags is the shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock. A
 * category that arrives through setVariable is only stored, and executeBindings writes nothing to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ArtCategory;

public class ArtCategoryItemBinding extends ArtCategoryBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdsMap;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.cover, 1);
        viewIdsMap.put(R.id.tv_name, 2);
    }

    public ArtCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Index 0 is cast to the root layout, and indices 1 and 2 come from viewIdsMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdsMap));
    }

    public ArtCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ruffian.library.widget.RImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.ruffian.library.widget.RTextView) bindings[2]
        );
        this.cardLayout.setTag(null);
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

    // Variable id 2 carries the category shown by this item.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // A null variable passes the cast, while an object of any other type throws
            // ClassCastException.
            setCategory((ArtCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into the inherited artCategory field only: it sets no dirty bit and requests no
     * rebind, so this call does not update the views.
     */
    public void setCategory(ArtCategory category) {
        this.artCategory = category;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
