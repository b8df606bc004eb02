/*
 * Binds the reload list item layout. The two-argument constructor fills a five-slot view array
 * through viewIdsMap, and the three-argument one passes four views up to ReloadListBinding and
 * keeps the root LinearLayout. invalidateAll sets dirtyFlags and executeBindings clears it under
 * the instance lock, with no view writes in between. setVariable accepts any id and stores
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dornenor.aichat.R;

public class ReloadListItemBinding extends ReloadListBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.recyclerView, 1);
        viewIdsMap.put(R.id.lottie, 2);
        viewIdsMap.put(R.id.tv_reload, 3);
        viewIdsMap.put(R.id.btn_next, 4);
    }

    public ReloadListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdsMap));
    }

    public ReloadListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3, mapped from R.id.tv_reload, is cast to LinearLayout and becomes reloadLayout,
        // so the layout must declare that view as a LinearLayout or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.ruffian.library.widget.RTextView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Index 0 has no map entry; it is the root, and this class keeps it rather than the base
        // class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return true;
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
