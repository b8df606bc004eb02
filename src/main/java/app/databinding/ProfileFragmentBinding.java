/*
 * Binds the profile screen. mapBindings fills a seventeen-slot array: the root LinearLayout goes
 * in slot 0 and sixteen views found by id fill slots 1 to 16. The constructor reorders those slots
 * into ProfileBinding's parameter order. No variables are bound, so setVariable accepts every id
 * without storing anything, and executeBindings only clears the dirty flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.dornenor.aichat.R;

public class ProfileFragmentBinding extends ProfileBinding  {

    /**
     * Values are slot numbers in the bindings array, matching the indexes read in the constructor.
     * Adding a view needs a new slot here, a larger count in the mapBindings call and a matching
     * constructor argument.
     */
    public static final SparseIntArray profileIdMap;
    static {
        profileIdMap = new SparseIntArray();
        profileIdMap.put(R.id.btn_get_pro, 1);
        profileIdMap.put(R.id.lottie, 2);
        profileIdMap.put(R.id.ll_free_times, 3);
        profileIdMap.put(R.id.tv_free_times, 4);
        profileIdMap.put(R.id.divider_free_times, 5);
        profileIdMap.put(R.id.ll_vip_time, 6);
        profileIdMap.put(R.id.tv_vip_time, 7);
        profileIdMap.put(R.id.divider_vip, 8);
        profileIdMap.put(R.id.btn_collect, 9);
        profileIdMap.put(R.id.btn_language, 10);
        profileIdMap.put(R.id.btn_clear_history, 11);
        profileIdMap.put(R.id.btn_feed_back, 12);
        profileIdMap.put(R.id.btn_about_us, 13);
        profileIdMap.put(R.id.tv_id, 14);
        profileIdMap.put(R.id.btn_context, 15);
        profileIdMap.put(R.id.tv_num, 16);
    }
    // pending-binding flags, -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ProfileFragmentBinding(DataBindingComponent _bindingComponent,
                                  View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 17
                , null, profileIdMap));
    }
    public ProfileFragmentBinding(DataBindingComponent _bindingComponent, View _root,
                                   Object[] _bindings) {
        // Order follows the superclass parameters, not the slots: aboutUsButton gets slot 13,
        // which holds btn_about_us, and getProButton gets slot 1, which holds btn_get_pro.
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[13]
                , (TextView) _bindings[11]
                , (TextView) _bindings[9]
                , (LinearLayout) _bindings[15]
                , (TextView) _bindings[12]
                , (LinearLayout) _bindings[1]
                , (TextView) _bindings[10]
                , (View) _bindings[5]
                , (View) _bindings[8]
                , (LinearLayout) _bindings[3]
                , (LinearLayout) _bindings[6]
                , (LottieAnimationView) _bindings[2]
                , (TextView) _bindings[4]
                , (TextView) _bindings[14]
                , (TextView) _bindings[16]
                , (TextView) _bindings[7]
        );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings stays true until the next
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
