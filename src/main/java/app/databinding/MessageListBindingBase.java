/*
 * Abstract holder for a message list's RecyclerView. A subclass passes the view in, and the
 * constructor assigns it once to a final field after initialising the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageListBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public MessageListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
