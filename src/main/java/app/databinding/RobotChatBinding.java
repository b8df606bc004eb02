/*
 * Binds the robot chat screen. The two-argument constructor collects twenty view slots, and the
 * three-argument one passes nineteen of them up to ChatInputBindingBase and keeps the root
 * ConstraintLayout. invalidateAll sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears dirtyFlags under the lock, and when that bit was set it makes subtitleText bold through
 * ViewUtils. setVariable returns true for every id and stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornenor.aichat.R;

import almeZo.ViewUtils;

public class RobotChatBinding extends ChatInputBindingBase {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdsMap;

    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 0x1.
     */
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.robot_bg, 2);
        viewIdsMap.put(R.id.view_title, 3);
        viewIdsMap.put(R.id.btn_back, 4);
        viewIdsMap.put(R.id.btn_free, 5);
        viewIdsMap.put(R.id.tv_free_times_top_left, 6);
        viewIdsMap.put(R.id.btn_right_icon, 7);
        viewIdsMap.put(R.id.recyclerView, 8);
        viewIdsMap.put(R.id.ll_card, 9);
        viewIdsMap.put(R.id.btn_close, 10);
        viewIdsMap.put(R.id.btn_card, 11);
        viewIdsMap.put(R.id.lottie, 12);
        viewIdsMap.put(R.id.space, 13);
        viewIdsMap.put(R.id.tv_vip_tips, 14);
        viewIdsMap.put(R.id.key_board, 15);
        viewIdsMap.put(R.id.et_message, 16);
        viewIdsMap.put(R.id.btn_clear, 17);
        viewIdsMap.put(R.id.btn_send, 18);
        viewIdsMap.put(R.id.view_test, 19);
    }

    public RobotChatBinding(DataBindingComponent bindingComponent, View root) {
        // viewIdsMap covers indices 2 to 19, index 0 becomes rootLayout, and index 1 has no map
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdsMap));
    }

    public RobotChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ChatInputBindingBase's parameter order rather than the slot order:
        // for example, slot 4 (btn_back) goes first and slot 3 (view_title) goes last. Any change
        // to one order must be matched in the other.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageButton) bindings[17]
                , (android.widget.ImageButton) bindings[10]
                , (com.ruffian.library.widget.RLinearLayout) bindings[5]
                , (android.widget.ImageButton) bindings[7]
                , (com.ruffian.library.widget.RView) bindings[18]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (com.dornenor.common.view.KeyBoardLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Space) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (me.grantland.widget.AutofitTextView) bindings[14]
                , (android.view.View) bindings[19]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // subtitleText's tag is cleared in the same way as the root's, and it is the only view
        // that executeBindings touches.
        this.subtitleText.setTag(null);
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
        return true;
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing under the lock lets the bold call run outside it, and an
        // invalidateAll that arrives meanwhile sets 0x1 again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // On the first pass after construction the flags are 0x1, and 0x1 & 0x1 = 1, so the text
        // is bolded; a repeat pass with flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setTextBold(this.subtitleText, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
