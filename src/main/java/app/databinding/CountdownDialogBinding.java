/*
 * Binds a countdown dialog. The constructor gathers the root FrameLayout and seven child views
 * into an eight-slot array, passes the children to ChatInputBaseBinding and calls invalidateAll.
 * Its only binding work is a text stroke width of 4 on titleText, applied on any pass where dirty
 * bit 0x1 is set. Only the initial -1 and invalidateAll set that bit, so the stroke is applied on
 * the first pass and after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;

import almeZo.ViewUtils;
import me.grantland.widget.AutofitTextView;

public class CountdownDialogBinding extends ChatInputBaseBinding  {

    /**
     * Slots 2 to 7 come from view ids, slot 0 is the root, and slot 1 has no entry in this map.
     */
    public static final SparseIntArray timerIdMap;
    static {
        timerIdMap = new SparseIntArray();
        timerIdMap.put(R.id.tv_h, 2);
        timerIdMap.put(R.id.tv_m, 3);
        timerIdMap.put(R.id.tv_s, 4);
        timerIdMap.put(R.id.tv_ss, 5);
        timerIdMap.put(R.id.btn_ok, 6);
        timerIdMap.put(R.id.btn_close, 7);
    }
    // pending-binding flags, -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    public final FrameLayout container;

    public CountdownDialogBinding(DataBindingComponent _bindingComponent,
                                  View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8
                , null, timerIdMap));
    }
    public CountdownDialogBinding(DataBindingComponent _bindingComponent, View _root,
                                   Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (ImageButton) _bindings[7]
                , (RTextView) _bindings[6]
                , (AutofitTextView) _bindings[1]
                , (RTextView) _bindings[2]
                , (RTextView) _bindings[3]
                , (RTextView) _bindings[4]
                , (RTextView) _bindings[5]
        );
        this.container = (FrameLayout) _bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made while the views are
            // updated is kept for the next pass instead of being lost.
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, so 0x1 & 0x1 is nonzero and the stroke
        // is set; a later pass with flags 0 skips it.
        if ((_dirtyFlags & 0x1L) != 0) {
            ViewUtils.setTextStrokeWidth(this.titleText, (int) 4);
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
