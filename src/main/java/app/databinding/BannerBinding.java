/*
 * Binding for a banner layout with six mapped views. The root container and title are held here,
 * while the banner, button, icon and animation view found through the id table go to the parent
 * binding. It takes no variables: invalidateAll marks bit 0x1, and the only binding step applies a
 * stroke width of 3 to the title once per invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.R;

public class BannerBinding extends BannerLottieBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each resource id maps to its slot in the bindings array, so the constructor's indices 2
    // through 5 must match these entries; slots 0 and 1 hold tagged views.
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.btn_create_friend, 3);
    sViewsWithIds.put(R.id.ic_right, 4);
    sViewsWithIds.put(R.id.lottie, 5);
  }

  public final ConstraintLayout mRootContainer;

  public final TextView mTitle;

  public long mDirtyFlags = -1L;

  public BannerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  public BannerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.wenld.wenldbanner.WenldBanner) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        );
    // Tags are cleared after lookup, and the constructor ends with invalidateAll so the first pass
    // runs.
    this.mRootContainer = (ConstraintLayout) bindings[0];
    this.mRootContainer.setTag(null);
    this.mTitle = (TextView) bindings[1];
    this.mTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Set only by invalidateAll, because nothing else here sets a dirty bit.
    if ((dirtyFlags & 0x1L) != 0) {

      almeZo.ViewUtils.setTextStrokeWidth(this.mTitle, 3);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
