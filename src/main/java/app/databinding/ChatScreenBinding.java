/*
 * Binds the chat screen layout. The constructor locates fourteen views, hands thirteen of them to
 * ChatInputBinding and keeps the root layout, then calls invalidateAll to schedule a first pass.
 * The only binding work is in executeBindings, which passes titleText and true to
 * ViewUtils.setTextBold when the invalidate bit is set. The flags are shared by invalidateAll,
 * hasPendingBindings and executeBindings under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornenor.aichat.R;

public class ChatScreenBinding extends ChatInputBinding  {

    /**
     * Maps layout ids to slots 2 to 13 of the bindings array. Slots 0 and 1 have no entry, so
     * those views are not located through this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.robot_bg, 2);
        viewIdMap.put(R.id.view_title, 3);
        viewIdMap.put(R.id.btn_back, 4);
        viewIdMap.put(R.id.btn_right_icon, 5);
        viewIdMap.put(R.id.recyclerView, 6);
        viewIdMap.put(R.id.view_space, 7);
        viewIdMap.put(R.id.view_test, 8);
        viewIdMap.put(R.id.key_board, 9);
        viewIdMap.put(R.id.btn_switch, 10);
        viewIdMap.put(R.id.et_message, 11);
        viewIdMap.put(R.id.btn_clear, 12);
        viewIdMap.put(R.id.btn_send, 13);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1, so
     * hasPendingBindings reports pending work from construction on.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: the highest index used, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    public ChatScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[13]
            , (com.dornenor.aichat.view.SpringSwitchButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.dornenor.common.view.KeyBoardLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the bold call runs on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            almeZo.ViewUtils.setTextBold(this.titleText, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
