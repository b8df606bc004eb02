/*
 * Binds a list item with a ConstraintLayout root, an RImageView and an ImageButton, located
 * through sViewsWithIds into a three-slot array from mapBindings. The array constructor passes
 * slot 2 (the ImageButton) before slot 1 (the RImageView) to ChatMessageBaseBinding2. Variable id
 * 2 is the ChatMessage, which is kept in mMessage. executeBindings only clears the dirty flags, so
 * this class writes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;

public class ChatItemBinding extends ChatMessageBaseBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.btn_more, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ChatItemBinding(@NonNull androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        // There are three slots: slot 0 is the root layout, and slots 1 and 2 come from the id
        // table above.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    public ChatItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                  , (com.ruffian.library.widget.RImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            setMessage((ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.dornenor.aichat.data.ChatMessage message) {
        // Only stores the reference, and null is accepted. No dirty bit is set and no rebind is
        // requested, so the views do not react to a new message.
        this.mMessage = message;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings in step with an invalidateAll call made
        // on another thread.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // pending rebind flags, all set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
