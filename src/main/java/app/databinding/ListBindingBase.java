/*
 * Abstract holder that keeps a screen's RecyclerView in a final field. The constructor sets the
 * field once after the ViewDataBinding setup, and a subclass supplies the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
