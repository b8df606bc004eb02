/*
 * Binds a robot row. The constructor finds four views, passes the ImageView and two
 * AutofitTextViews to RobotItemBinding, and invalidates with bit 0x2. setRobot, called directly or
 * through setVariable with id 2, stores the robot, sets bit 0x1 and requests a rebind.
 * executeBindings sets the texts when either bit is set, but applies the stroke width only when
 * the invalidate bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornenor.aichat.R;

/**
 * Binds a robot entry: two text fields come from the robot, and nameText gets a fixed stroke
 * width.
 */
public class RobotItemBinding2 extends RobotItemBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only iv_robot at slot 3 comes from an id; slots 1 and 2 have no entry here.
        viewIdMap.put(R.id.iv_robot, 3);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RobotItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    public RobotItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.descText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setRobot((com.dornenor.aichat.data.Robot) value);
                break;
            default :
                variableSet = false;
        }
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

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setRobot(com.dornenor.aichat.data.Robot Robot) {
        // The robot field is declared in RobotItemBinding; executeBindings reads it back after the
        // rebind request.
        this.robot = Robot;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int robotDesc = 0;
        int robotTitle = 0;
        // The field is read once into a local so both text updates in this pass use the same
        // robot.
        com.dornenor.aichat.data.Robot robot = this.robot;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null robot clears both texts with setText(null) instead of resolving a
                    // resource id.
                    if (robot != null) {
                        // read robot.getTitle
                        robotTitle = robot.getTitle();
                        // read robot.getDes
                        robotDesc = robot.getDes();
                        // The values are ints, so setText(int) resolves them as string resource ids.
                        // descText receives the description and nameText the title.
                        this.descText.setText(robotDesc);
                        this.nameText.setText(robotTitle);
                    } else {
                        this.descText.setText(null);
                        this.nameText.setText(null);
                    }
        }
        // Only invalidateAll sets 0x2. After setRobot alone the flags are 0x1 and 0x1 & 0x2 is 0,
        // so the stroke call is skipped; it runs only on the first pass or after a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            almeZo.ViewUtils.setTextStrokeWidth(this.nameText, 3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
