/*
 * Holds the views of a loading, error and success panel without binding any data to them. The id
 * table maps eight views to slots 1 through 8, which the constructor hands to the parent binding,
 * while slot 0 becomes the root layout kept here. invalidateAll marks bit 0x1 and requests a
 * rebind. executeBindings only clears the flags, so hasPendingBindings reports false afterward.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class LoadingLayoutBinding extends MainPanelBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_loading, 1);
    sViewsWithIds.put(R.id.lottie, 2);
    sViewsWithIds.put(R.id.layout_error, 3);
    sViewsWithIds.put(R.id.layout_success, 4);
    sViewsWithIds.put(R.id.cover, 5);
    sViewsWithIds.put(R.id.ll_bottom, 6);
    sViewsWithIds.put(R.id.btn_restart, 7);
    sViewsWithIds.put(R.id.btn_next, 8);
  }

  public final LinearLayout mRootLayout;

  public long mDirtyFlags = -1L;

  public LoadingLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at index 0 plus the eight id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  public LoadingLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RTextView) bindings[8]
        , (com.ruffian.library.widget.RTextView) bindings[7]
        , (com.ruffian.library.widget.RImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (com.ruffian.library.widget.RFrameLayout) bindings[4]
        , (com.ruffian.library.widget.RLinearLayout) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with the single full-invalidate bit.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so the flags are just reset under the lock.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
