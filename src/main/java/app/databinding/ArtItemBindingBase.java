/*
 * Abstract holder for an item layout's image, container and auto-fitting title views. A subclass
 * passes the three views to the constructor, which stores each once in a final field after the
 * ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

public abstract class ArtItemBindingBase extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout container;

  public final AutofitTextView titleText;

  public ArtItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, AutofitTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
  }
}
