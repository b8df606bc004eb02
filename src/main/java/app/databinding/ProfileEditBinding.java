/*
 * Binds the profile edit form. The two-argument constructor fills a ten-slot view array through
 * viewIdsMap, and the three-argument one passes nine form views up to FilterFormBinding and keeps
 * the root LinearLayout. invalidateAll marks bit 0x1 and requests a rebind, but executeBindings
 * only clears dirtyFlags and writes to no view. setVariable accepts every id without storing
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dornenor.aichat.R;

public class ProfileEditBinding extends FilterFormBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.et_nickname, 1);
        viewIdsMap.put(R.id.rg_gender, 2);
        viewIdsMap.put(R.id.rb_female, 3);
        viewIdsMap.put(R.id.rb_male, 4);
        viewIdsMap.put(R.id.rb_private, 5);
        viewIdsMap.put(R.id.age_progress, 6);
        viewIdsMap.put(R.id.et_character, 7);
        viewIdsMap.put(R.id.et_words, 8);
        viewIdsMap.put(R.id.btn_next, 9);
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // Index 0 is cast to the root layout, and indices 1 to 9 come from viewIdsMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdsMap));
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FilterFormBinding's parameter order, not the map's: slot 6
        // (age_progress) goes first and slot 9 (btn_next) second. Any change to either order must
        // be checked against the other.
        super(bindingComponent, root, 0
                , (com.jaygoo.widget.RangeSeekBar) bindings[6]
                , (com.ruffian.library.widget.RTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing without binding means hasPendingBindings turns false after one pass and
            // stays false until invalidateAll runs.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
