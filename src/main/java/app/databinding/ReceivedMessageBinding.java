/*
 * Binds a received chat message row. The constructor finds six views, passes five to
 * MessageItemBinding and schedules a full pass. setMessage stores the message, sets bit 0x1 and
 * requests a rebind. executeBindings then reads message.isLoading and shows either the typewriter
 * view or the content frame. Bit 0x2 stands for full invalidation, and both bits are shared with
 * hasPendingBindings under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornenor.aichat.R;

public class ReceivedMessageBinding extends MessageItemBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_header, 3);
        viewIdMap.put(R.id.lottie, 4);
        viewIdMap.put(R.id.btn_copy, 5);
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReceivedMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    public ReceivedMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is the copy button, 3 the header image and 4 the Lottie view, matching
        // viewIdMap. Indices 1 and 2, the typewriter view and the content frame, have no id entry.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.dornenor.aichat.view.TypeWriterView) bindings[1]
            , (com.ruffian.library.widget.RFrameLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.typeWriterView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setMessage((com.dornenor.aichat.data.ChatMessage) value);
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

    public void setMessage(com.dornenor.aichat.data.ChatMessage Message) {

        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Fires the same id 2 that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setMessage call during this pass sets a
        // new bit and schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean messageIsLoading = false;
        com.dornenor.aichat.data.ChatMessage message = this.message;


        // Mask 0x3 covers both bits. After setMessage alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so visibility is recomputed. A null message leaves messageIsLoading false,
        // which shows the typewriter view and hides the content frame.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.isLoading
                    messageIsLoading = message.isLoading();
                }
                almeZo.ViewUtils.setViewVisible(this.typeWriterView, !(messageIsLoading));
                almeZo.ViewUtils.setViewVisible(this.contentLayout, messageIsLoading);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
