/*
 * Abstract holder for two LinearLayouts stored in final fields, in the order the subclass passes
 * them to the constructor. Both are set once, after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLayoutBindingBase extends ViewDataBinding {
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public TwoLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}
