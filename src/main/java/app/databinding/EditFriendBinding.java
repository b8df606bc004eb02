/*
 * Concrete binding for fragment_edit_friend. The short constructor walks the view tree once with
 * mapBindings, collecting the root and the views listed in sViewsWithIds into a 13-slot array. The
 * long constructor passes slots 1 to 12 to FilterSettingsBinding in that class's parameter order.
 * The layout has no variables, so a binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;
import com.jaygoo.widget.RangeSeekBar;
import com.ruffian.library.widget.RTextView;

/**
 * fragment_edit_friend: the root plus twelve id-only views, slots 1 to 12 in document order.
 */
public class EditFriendBinding extends FilterSettingsBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.btn_upload, 3);
        sViewsWithIds.put(R.id.et_nickname, 4);
        sViewsWithIds.put(R.id.rg_gender, 5);
        sViewsWithIds.put(R.id.rb_female, 6);
        sViewsWithIds.put(R.id.rb_male, 7);
        sViewsWithIds.put(R.id.rb_private, 8);
        sViewsWithIds.put(R.id.age_progress, 9);
        sViewsWithIds.put(R.id.et_character, 10);
        sViewsWithIds.put(R.id.et_words, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set. invalidateAll in the constructor sets it to 1, and the
     * first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public EditFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: the root plus twelve mapped views. It must grow whenever
        // sViewsWithIds does.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public EditFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: the seek bar from slot 9
        // comes first and the back button from slot 1 second. Reordering either side gives the
        // parent the wrong views, or a ClassCastException.
        super(bindingComponent, root, 0
            , (RangeSeekBar) bindings[9]
            , (ImageButton) bindings[1]
            , (RTextView) bindings[12]
            , (TextView) bindings[3]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[11]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapBindings identifies the root, so it is
        // cleared. setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, so a thread calling invalidateAll and the thread running the pass see
        // one value.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only marks the bindings as
            // current.
            dirtyFlags = 0;
        }
    }
}
