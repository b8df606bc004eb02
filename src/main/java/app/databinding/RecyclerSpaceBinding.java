/*
 * Holds a RecyclerView and a Space for one layout. The abstract class only stores the two views,
 * which a subclass passes in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSpaceBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Space spacer;

  public RecyclerSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spacer = spacer;
  }
}
