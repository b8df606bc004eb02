/*
 * Binds a checkable row: a title TextView and a CheckBox inside a root LinearLayout. The
 * constructor maps the three views, passes the two children to CheckableItemBinding and calls
 * invalidateAll. invalidateAll sets flag 0x1 and requests a rebind. executeBindings only clears
 * the flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dornenor.aichat.R;

public class CheckItemBinding extends CheckableItemBinding  {

    public static final SparseIntArray checkIdMap;
    static {
        checkIdMap = new SparseIntArray();
        checkIdMap.put(R.id.tv_title, 1);
        checkIdMap.put(R.id.cb_check, 2);
    }
    // pending-binding flags, -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public CheckItemBinding(DataBindingComponent _bindingComponent,
                            View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3
                , null, checkIdMap));
    }
    public CheckItemBinding(DataBindingComponent _bindingComponent, View _root,
                             Object[] _bindings) {
        // The CheckBox in slot 2 goes before the title in slot 1 to match the superclass parameter
        // order.
        super(_bindingComponent, _root, 0
                , (CheckBox) _bindings[2]
                , (TextView) _bindings[1]
        );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
