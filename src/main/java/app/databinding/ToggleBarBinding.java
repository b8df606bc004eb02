/*
 * Abstract base binding that stores a selected flag and three layout views passed in by a
 * subclass, which must also supply setSelected.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBarBinding extends ViewDataBinding {
  public final LinearLayout mBodyLayout;

  public final LinearLayout mFooterLayout;

  public final LinearLayout mHeaderLayout;

  /**
   * Boxed Boolean, so it can hold null as well as true or false.
   */
  public Boolean mSelected;

  public ToggleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mBodyLayout, LinearLayout mFooterLayout, LinearLayout mHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBodyLayout = mBodyLayout;
    this.mFooterLayout = mFooterLayout;
    this.mHeaderLayout = mHeaderLayout;
  }

  public abstract void setSelected(Boolean Selected);
}
