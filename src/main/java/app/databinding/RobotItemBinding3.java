/*
 * Binds a layout whose root is a single Space. With a null id map, mapBindings fills one slot with
 * the root, kept here as spacer, and the superclass receives no views. A robot can be supplied
 * through setVariable with id 2 or through setRobot, which only store it. executeBindings clears
 * the dirty flags without touching the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.Robot;

public class RobotItemBinding3 extends RobotBindingBase  {

    public static final SparseIntArray spaceIdMap = null;
    // pending-binding flags, -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    public final Space spacer;

    public RobotItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, spaceIdMap));
    }
    public RobotItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.spacer = (Space) bindings[0];
        this.spacer.setTag(null);
        setRootTag(root);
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
        // Only id 2 is accepted; other ids return false and leave the robot unchanged.
        if (2 == variableId) {
            setRobot((Robot) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Sets no dirty flag and requests no rebind, so storing a robot does not change
     * hasPendingBindings.
     */
    public void setRobot(Robot Robot) {
        this.mRobot = Robot;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
