/*
 * An abstract base whose subclass hands it the four layouts found in the dialog's view tree;
 * callers reach each section of the menu through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the four LinearLayout references of its layout. All are final and set once in the
 * constructor, and no layout variables are declared.
 */
public abstract class DialogMessageMenuBinding extends ViewDataBinding {
  public final LinearLayout topLayout;

  public final LinearLayout middleLayout;

  public final LinearLayout lowerLayout;

  public final LinearLayout bottomLayout;

  /**
   * The order is top, middle, lower, bottom. All four share one type, so a swapped argument would
   * compile and attach the wrong section.
   */
  public DialogMessageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout middleLayout, LinearLayout lowerLayout,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.lowerLayout = lowerLayout;
    this.bottomLayout = bottomLayout;
  }
}
