/*
 * Collects the nine child views of the robot edit form by id and passes them to
 * RobotEditBaseBinding. The binding has no variables, so its only state is one dirtyFlags bit,
 * which invalidateAll sets and executeBindings clears under synchronized(this).
 */
package app.databinding;

import android.view.View;

import com.dornenor.aichat.R;

public class RobotEditBinding extends RobotEditBaseBinding  {

    // maps view ids to their slot in the bindings array
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Every child is found by id into slots 1 to 9; slot 0 is the LinearLayout root.
        viewIdMap.put(R.id.et_basic, 1);
        viewIdMap.put(R.id.btn_random_des, 2);
        viewIdMap.put(R.id.tv_demo, 3);
        viewIdMap.put(R.id.iv_demo, 4);
        viewIdMap.put(R.id.et_desc, 5);
        viewIdMap.put(R.id.btn_add, 6);
        viewIdMap.put(R.id.btn_image, 7);
        viewIdMap.put(R.id.btn_delete, 8);
        viewIdMap.put(R.id.btn_next, 9);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public RobotEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    public RobotEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by position: add 6, delete 8, image 7, next 9, contentLayout 2,
        // basicEdit 1, descEdit 5, demoImage 4, demoText 3. The view with id btn_random_des must
        // be a ConstraintLayout, or the cast for contentLayout throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single full-rebind bit, so hasPendingBindings is true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
        synchronized(this) {
            // No view is bound to data, so a pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }
}
