/*
 * Binds a robot chat bubble: header image, content text and a menu button inside a
 * ConstraintLayout root. The short constructor lets mapBindings fill four slots, with the root in
 * slot 0 and the views in slots 1 to 3 by id. The long constructor passes the menu, header and
 * content to the superclass. setVariable routes id 2 to setMessage, which overrides the superclass
 * setter and just stores the message. executeBindings clears the pending bits set by invalidateAll
 * and makes no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;

public class RobotMessageBinding extends ChatBubbleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the bindings[] indices cast in the long constructor, and
        // the array size 4 covers the root plus these three.
        sViewsWithIds.put(R.id.iv_header, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_robot_menu, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RobotMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public RobotMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the menu button (slot 3) first, then the header (slot 1) and the
        // content text (slot 2).
        super(bindingComponent, root, 0
                , (RView) bindings[3]
                , (ImageView) bindings[1]
                , (RTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set here; any nonzero value makes hasPendingBindings true until
            // the next executeBindings.
            dirtyFlags = 0x2L;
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
        if (2 == variableId) {
            setMessage((ChatMessage) variable);
        } else {
            // Unknown ids return false, reporting that the variable was not set on this binding.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(ChatMessage Message) {
        this.message = Message;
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
