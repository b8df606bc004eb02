/*
 * Binds a card layout that declares no data variables: four id-tagged views and a ConstraintLayout
 * in slot 0 are mapped into an array and passed to the ImageButtonCardBinding constructor. After
 * that the class only tracks dirty flags, and executeBindings clears them without updating any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class ArtCardBinding extends ImageButtonCardBinding  {

    /**
     * Gives each view id its slot in the bindings array. Slot 0 is taken by the layout read below
     * as contentLayout, so the array built by mapBindings has five entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_border, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.btn_view_image, 3);
        sViewsWithIds.put(R.id.lottie, 4);
    }

    public ArtCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ArtCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 3, 2, 0, 4, 1. A slot whose view does not match
        // its cast fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.ruffian.library.widget.RImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[1]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no variables declared, every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
