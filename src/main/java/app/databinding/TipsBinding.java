/*
 * Binding without variables or rebind work for a dialog. The public constructor maps seven slots,
 * the root in slot 0 and the six ids of the static block in slots 1 to 6. It keeps the six id
 * views in final fields and clears the root's tag. Every binding hook is empty or reports nothing
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornenor.aichat.R;

/**
 * Binding of dialog_tips: icon animation, title, message and the cancel and confirm buttons of
 * TipsDialog.
 */
public class TipsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottie_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.btn_sure, 6);
    }

    public final LottieAnimationView lottieIcon;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final TextView btnCancel;
    public final Space space;
    public final TextView btnSure;

    public TipsBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.lottieIcon = (LottieAnimationView) bindings[1];
        // tvTitle, tvMessage, btnCancel and btnSure are all cast to TextView, so a wrong slot
        // number among them passes the cast and only mixes up the fields.
        this.tvTitle = (TextView) bindings[2];
        this.tvMessage = (TextView) bindings[3];
        this.btnCancel = (TextView) bindings[4];
        this.space = (Space) bindings[5];
        this.btnSure = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, as there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
