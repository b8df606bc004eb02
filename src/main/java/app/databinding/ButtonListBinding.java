/*
 * Holds direct references to a layout's action button, item list and empty-state text so callers
 * reach them without lookups; the constructor only stores the views it is given and passes the
 * rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
  public final Button actionButton;

  public final RecyclerView itemList;

  public final TextView emptyText;

  public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RecyclerView itemList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }
}
