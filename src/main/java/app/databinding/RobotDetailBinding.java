/*
 * Binds a Robot to a detail layout. The constructor collects four views, setRobot or setVariable
 * stores the robot in the superclass's mRobot field, and executeBindings writes the robot's title
 * into subtitleText. The dirtyFlags bits decide the work: 0x1 means a new robot and 0x2 a full
 * rebind, and only the full rebind also makes titleText and subtitleText bold. Every flag access
 * here happens under synchronized(this).
 */
package app.databinding;

import android.view.View;

import com.dornenor.aichat.R;

public class RobotDetailBinding extends RobotInfoBaseBinding  {

    // maps view ids to their slot in the bindings array
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 3 and 4 are located by id, while slots 1 and 2 come from tags, which is why only
        // titleText and subtitleText have their tags cleared below.
        viewIdMap.put(R.id.tv_des, 3);
        viewIdMap.put(R.id.iv_robot, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RobotDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, two tagged text views and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    public RobotDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: titleText comes from
        // slot 2, avatarImage from 4, descText from 3 and subtitleText from 1.
        super(bindingComponent, root, 0
            , (me.grantland.widget.AutofitTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (me.grantland.widget.AutofitTextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 holds the robot
        if (2 == variableId) {
            // A non-Robot value throws ClassCastException in the cast; any id other than 2 returns
            // false.
            setRobot((com.dornenor.aichat.data.Robot) variable);
        }
        else {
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, and that bit alone is what enables the bold styling in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setRobot(com.dornenor.aichat.data.Robot Robot) {
        // Stores the robot in the superclass field that getRobot returns.
        this.mRobot = Robot;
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
            // Copying and clearing the flags together under the lock keeps a setRobot made during
            // the pass pending for the next one.
            this.dirtyFlags = 0;
        }
        com.dornenor.aichat.data.Robot robot = mRobot;
        // getTitle yields an int, which setText(int) below treats as a string resource id.
        int robotTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (robot != null) {
                    // read robot.title
                    robotTitle = robot.getTitle();
                }
        }
        // Bolding runs only on a full rebind. For example, setRobot alone leaves 0x1, and 0x1 &
        // 0x2 is 0, so the bold calls are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            almeZo.ViewUtils.setTextBold(this.titleText, true);
            almeZo.ViewUtils.setTextBold(this.subtitleText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (robot != null) {
                // Goes through setText(int), so the title is looked up as a resource.
                this.subtitleText.setText(robotTitle);
            }
            else {
                // A null robot clears the subtitle instead of looking up resource 0.
                this.subtitleText.setText(null);
            }
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): robot
        flag 1 (0x2L): full rebind
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes are ignored.
        return false;
    }
}
