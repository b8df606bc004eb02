/*
 * Binding for a robot chat row. The two-argument constructor maps eight slots, passes seven views
 * to the parent and keeps the root. The message variable comes in through setVariable with id 2 or
 * through setMessage, and both just store it in the inherited message field. invalidateAll sets
 * flag 0x2 and asks for a rebind, and executeBindings clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;

/**
 * Binds the local robot message row (adapter_chat_robot_local): the robot header, the message text and the
 * three quick replies. The message variable is only stored; the adapters set the texts.
 */
public class RobotLocalMessageBinding extends MessageActionsBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_header, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.ll_local_message, 4);
        sViewsWithIds.put(R.id.tv_question1, 5);
        sViewsWithIds.put(R.id.tv_question2, 6);
        sViewsWithIds.put(R.id.tv_question3, 7);
    }
    public long dirtyFlags = -1L;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RobotLocalMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public RobotLocalMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ll_content in slot 2 and ll_local_message in slot 4 are both LinearLayout, and the three
        // questions in slots 5 to 7 are all RTextView, so swapping any of them compiles.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only zero versus nonzero matters here, because executeBindings reads no bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 2 is the only id accepted. The cast throws ClassCastException for a value that is not
        // a ChatMessage, while null passes.
        if (variableId == 2) {
            setMessage((ChatMessage) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setMessage(@Nullable ChatMessage Message) {
        // No flag is set and no rebind is requested, so storing a message alone never triggers
        // executeBindings.
        this.message = Message;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
