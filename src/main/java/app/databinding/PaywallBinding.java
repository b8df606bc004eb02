/*
 * Binds a layout with no variables to its parent binding. The id table fills slots 2 to 12 of a
 * 13-entry array, mapBindings supplies slots 0 and 1 without it, and the constructor hands slots 1
 * to 12 to the parent. The only binding work is making nameText bold, which is keyed to the bit
 * invalidateAll sets. The constructor calls invalidateAll last, so the first pass runs only after
 * every field is assigned.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;

import almeZo.ViewUtils;

public class PaywallBinding extends ChatPanelBinding  {

    public static final SparseIntArray indexByViewId;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PaywallBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root ConstraintLayout at 0 plus twelve child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, indexByViewId));
    }

    public PaywallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[11]
            , (RFrameLayout) bindings[7]
            , (RFrameLayout) bindings[9]
            , (TextView) bindings[12]
            , (RFrameLayout) bindings[5]
            , (RTextView) bindings[10]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (RTextView) bindings[8]
            , (RTextView) bindings[1]
            , (TextView) bindings[3]
            , (RTextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // nameText is an inherited field assigned by the parent constructor, which is why its tag
        // can be cleared here.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set without storing any value.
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
        // Copies the flags and clears them under the lock. Since setVariable stores nothing, only
        // invalidateAll sets bit 0x1, so the bolding runs on the first pass and again only after
        // another invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewUtils.setTextBold(this.nameText, true);
        }
    }

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.btn_back, 11);
        indexByViewId.put(R.id.btn_life, 7);
        indexByViewId.put(R.id.btn_more, 9);
        indexByViewId.put(R.id.btn_restore, 12);
        indexByViewId.put(R.id.btn_week, 5);
        indexByViewId.put(R.id.btn_year, 10);
        indexByViewId.put(R.id.icon_logo, 2);
        indexByViewId.put(R.id.recyclerView, 4);
        indexByViewId.put(R.id.tv_life, 8);
        indexByViewId.put(R.id.tv_price_year, 3);
        indexByViewId.put(R.id.tv_week, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
