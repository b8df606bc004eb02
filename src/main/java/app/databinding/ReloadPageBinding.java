/*
 * Binds a chat page with a header image, content text, an inner recycler list, a Lottie animation,
 * a reload row and an OK button inside a ConstraintLayout root. mapBindings fills seven slots,
 * with the root in slot 0 and the six views in slots 1 to 6. The long constructor casts them and
 * passes them to the superclass in its own parameter order. A ChatMessage can be set through
 * setVariable with id 2 or through setMessage, but executeBindings only clears the pending bits
 * and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.view.InnerRecyclerView;

public class ReloadPageBinding extends ChatListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_header, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.lottie, 4);
        sViewsWithIds.put(R.id.tv_reload, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * invalidateAll narrows the initial -1 to 0x2; hasPendingBindings reports true for any nonzero
     * value until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ReloadPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ReloadPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is OK button (6), header (1), Lottie (4), list (3), content (2), reload
        // row (5); changing the id map slots means changing these casts as well.
        super(bindingComponent, root, 0
                , (RTextView) bindings[6]
                , (ImageView) bindings[1]
                , (LottieAnimationView) bindings[4]
                , (InnerRecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Id 2 stores the message; any other id returns false so the caller sees that the variable
        // was not taken by this binding.
        if (2 == variableId) {
            setMessage((ChatMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public void setMessage(ChatMessage Message) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.message = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
