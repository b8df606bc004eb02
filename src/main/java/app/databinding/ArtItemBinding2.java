/*
 * Binds an ArtItemParams item to one title text view held by the parent binding. setItem, or
 * setVariable with id 2, stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 for a full refresh. executeBindings later takes and clears the flags under the
 * object lock and copies the item's display name into the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArtItemBinding2 extends ArtItemBinding{

    /**
     * Passed to mapBindings as its id table; null means no view is looked up by resource id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public ArtItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps one tagged view from the root into the bindings array, which the second constructor
        // reads at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    public ArtItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[0]);
        this.tvArtTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-invalidate bit, so the first rebind fills
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // not set.
        if (2 == variableId) {
            setItem((com.dornenor.aichat.data.ArtItemParams) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setItem(com.dornenor.aichat.data.ArtItemParams Item) {
        this.mArtItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringArtItemDisPlayName = null;
        com.dornenor.aichat.data.ArtItemParams artItem = this.mArtItem;

        // Mask 0x3 covers both the item bit and the full-invalidate bit, so either one triggers a
        // refresh. A null item leaves the name null, and the title is then set from null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (artItem != null) {
                    // read item.disPlayName
                    javaLangStringArtItemDisPlayName = artItem.getDisPlayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtTitle, javaLangStringArtItemDisPlayName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
