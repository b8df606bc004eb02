/*
 * Concrete binding for an image preview pager: a LinearLayout root holding a ratio layout, a
 * ViewPager, a count text and close and confirm buttons. The short constructor asks mapBindings
 * for six slots, with the root in slot 0 and slots 1 to 5 taken from the id map. The long
 * constructor casts those slots to the types the superclass expects. Nothing is bound from
 * variables; invalidateAll sets bit 0x1, so hasPendingBindings stays true until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;

public class ImagePagerBinding extends FragmentPreviewImageAvatarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ratio_layout, 1);
        sViewsWithIds.put(R.id.view_page2, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ImagePagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public ImagePagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: close (4), confirm (5), ratio
        // layout (1), count text (3), pager (2). A slot cast to the wrong type fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 0
                , (RTextView) bindings[4]
                , (RTextView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (ViewPager) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The mapped root's tag is cleared before setRootTag attaches this binding to the root
        // view.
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
        boolean variableSet = true;
        return variableSet;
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
