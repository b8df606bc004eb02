/*
 * Binds a robot card: a LinearLayout root with a label TextView, plus views passed to RobotBinding
 * from a nine-slot mapBindings array. Slots 5 to 8 are found by id, and slots 1 to 4 come from the
 * layout's own tags. setRobot stores the Robot, sets dirty bit 0 and requests a rebind.
 * executeBindings then passes the robot's int title and description to setText as string resource
 * ids. A full invalidation (bit 1) also calls ViewUtils.setTextBold on the name view and
 * setTextStrokeWidth with 3 on the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.Robot;

import almeZo.ViewUtils;

public class RobotCardBinding extends RobotBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.btn_get_pro, 6);
        sViewsWithIds.put(R.id.btn_expert_banner, 7);
        sViewsWithIds.put(R.id.lottie, 8);
    }

    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.LinearLayout topLayout;

    public RobotCardBinding(@NonNull androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, null, sViewsWithIds));
    }

    public RobotCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (com.ruffian.library.widget.RTextView) bindings[4]
                  , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the layout tags left on the mapped views; setRootTag then attaches the binding to
        // the root.
        this.nameView.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.statusView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setRobot((Robot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRobot(@Nullable Robot robot) {
        this.robot = robot;
        synchronized (this) {
            // Sets only bit 0, so the next executeBindings updates the text views but skips the
            // ViewUtils calls guarded by bit 1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id that setVariable routes to setRobot.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a bit set by setRobot during this pass is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int robotDes = 0;
        int robotTitle = 0;
        Robot robot = this.robot;

        // Flags of 0x1 after setRobot and 0x2 after invalidateAll both pass the 0x3 mask, so the
        // text updates either way. With a null robot, both ids stay 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if(robot != null)
                {
                    robotTitle = robot.getTitle();
                    robotDes = robot.getDes();
                }
        }
        // Only bit 1 reaches this block: flags of 0x1 skip it, while 0x2 from invalidateAll runs
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewUtils.setTextBold(this.nameView, true);
                    ViewUtils.setTextStrokeWidth(this.labelView, 3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The description goes to statusView and the title goes to descriptionView.
                this.statusView.setText(robotDes);
                    this.descriptionView.setText(robotTitle);
        }
    }

    // bit 0: robot changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
