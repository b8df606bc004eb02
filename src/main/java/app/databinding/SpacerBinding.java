/*
 * Binds a layout made of a single Space view that serves as the root, so mapBindings with no id
 * table returns only slot 0. Variable id 2 routes a ChatMessage to bindChatMessage, which
 * overrides ChatMessageBaseBinding and only stores it in chatMessage. The Space shows no data, so
 * executeBindings only clears the dirty flags. After that first pass, hasPendingBindings reports
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;

public class SpacerBinding extends ChatMessageBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final Space space;

    public SpacerBinding(@NonNull androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, sViewsWithIds));
    }

    public SpacerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass receives no views here; the Space is held in this class's own field.
        super(dataBindingComponent, root, 0
        );
        this.space = (Space) bindings[0];
        this.space.setTag(null);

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
            // Bit 1 marks a full rebind, and the constructor leaves mDirtyFlags at 0x2 through
            // this call.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            bindChatMessage((ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindChatMessage(@Nullable com.dornenor.aichat.data.ChatMessage ChatMessage) {
        // The message is stored exactly as given, including null; no dirty bit is set and no
        // rebind is requested.
        this.chatMessage = ChatMessage;
    }

    @Override
    public void executeBindings() {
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
