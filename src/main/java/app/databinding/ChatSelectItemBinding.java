/*
 * Binds a ChatItemData's title and subtitle to a list row. Views are gathered once in the
 * constructor, setItem stores the item and sets dirty bit 0x1, and executeBindings later writes
 * both strings into their text views. The dirtyFlags field, always read and written under
 * synchronized(this), decides whether a pass has work to do; 0x2 marks a full rebind.
 */
package app.databinding;

import android.view.View;

import com.dornenor.aichat.R;

public class ChatSelectItemBinding extends TitleTextBinding  {

    // maps view ids to their slot in the bindings array
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Only the view with id cb_check is located by id, into slot 3. Slots 1 and 2 come from
        // tags, which is why only titleText and subtitleText have tags cleared below.
        viewIdMap.put(R.id.cb_check, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatSelectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, two tagged text views at 1 and 2, and the id-mapped view at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    public ChatSelectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the superclass's first view and slots 1 and 2 its title and subtitle; a
        // view of another type fails the cast here.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with the full-rebind bit, which the 0x3 mask below still
            // accepts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 holds the item
        if (2 == variableId) {
            // A non-ChatItemData value throws ClassCastException here; any id other than 2 is
            // refused with false.
            setItem((app.locale.ChatItemData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(app.locale.ChatItemData Item) {
        // The item is kept in the superclass's mViewModel field, which executeBindings reads back.
        this.mViewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags together under the lock means an item set during the
            // pass marks the binding dirty again.
            this.dirtyFlags = 0;
        }
        java.lang.String itemSubtitle = null;
        app.locale.ChatItemData item = mViewModel;
        java.lang.String itemTitle = null;

        // Either bit triggers the read. A null item leaves both strings null, which clears both
        // text views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes are ignored.
        return false;
    }
}
