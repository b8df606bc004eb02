/*
 * Binding with no variables for a price dialog with a gradient header. The two-argument
 * constructor maps eleven slots, passes eight views to the parent, keeps three itself and clears
 * the tags of five. A full invalidation sets bit 0x1 and schedules a pass. executeBindings then
 * takes and clears the flags and, when the bit was set, applies fixed text styles to four views.
 * Nothing else sets a flag, so after that pass the views stay as styled until invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.view.LinearGradientAutoFitTextView;

import almeZo.ViewUtils;
import me.grantland.widget.AutofitTextView;

/**
 * Binding for the price dialog, rooted at the FrameLayout in slot 0. Slots 1 to 4 are views
 * without an id, and slots 5 to 10 come from sViewsWithIds.
 */
public class RetainCashierBinding extends GradientHeaderBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 10 are used here, leaving 0
     * to 4 for the root and the views without an id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.ll_continue, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
    }

    /**
     * frameLayout is slot 0, the root, while titleText2 in slot 1 and gradientText in slot 2 have
     * no id and are found by tag.
     */
    public final FrameLayout frameLayout;
    public final AutofitTextView titleText2;
    public final LinearGradientAutoFitTextView gradientText;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    public RetainCashierBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the bindings array size: slots 0 to 10, one past the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    public RetainCashierBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is the close button from slot 10, then slot 4, ll_content from 6,
        // ll_continue from 8, slot 3, tv_price from 7, tv_time from 9 and view_top from 5. Slots 4
        // and 9 are both RTextView, so swapping them compiles.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[10]
                , (RTextView) bindings[4]
                , (RLinearLayout) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (LinearGradientAutoFitTextView) bindings[3]
                , (AutofitTextView) bindings[7]
                , (RTextView) bindings[9]
                , (RView) bindings[5]
        );
        // Mapped views have their layout tags cleared, so the tags do not stay on the views after
        // binding.
        this.actionButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleText2 = (AutofitTextView) bindings[1];
        this.titleText2.setTag(null);
        this.gradientText = (LinearGradientAutoFitTextView) bindings[2];
        this.gradientText.setTag(null);
        // titleText and actionButton are parent fields, so clearing their tags has to follow the
        // super call.
        this.titleText.setTag(null);
        setRootTag(root);
        // Narrows the all-set -1 to bit 0x1 and schedules the first styling pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists here, and it gates every style call in executeBindings.
            dirtyFlags = 1;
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
        // No variable is read by executeBindings, so the value is dropped and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The local copy shadows the field, so the field is reached through this.
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear under the lock, so an invalidation that arrives during this pass
            // stays set for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so these fixed styles are reapplied only after a
        // full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setTextBold(this.actionButton, true);
            // Stroke widths differ: 3 for titleText2 and 4 for gradientText and titleText.
            ViewUtils.setTextStrokeWidth(this.titleText2, 3);
            ViewUtils.setTextStrokeWidth(this.gradientText, 4);
            ViewUtils.setTextStrokeWidth(this.titleText, 4);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since 0 was passed to super, so this always returns false.
        return false;
    }
}
