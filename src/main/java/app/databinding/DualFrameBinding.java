/*
 * Abstract binding that holds two RFrameLayout containers and two TextViews as final fields; the
 * constructor stores each view once and forwards the component, root and local field count to
 * ViewDataBinding, so the references never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RFrameLayout;

public abstract class DualFrameBinding extends ViewDataBinding {
  public final RFrameLayout leftFrame;

  public final RFrameLayout rightFrame;

  public final TextView leftText;

  public final TextView rightText;

  public DualFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RFrameLayout leftFrame, RFrameLayout rightFrame, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
