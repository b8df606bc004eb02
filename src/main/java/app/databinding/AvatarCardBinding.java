/*
 * Holds the four views of an avatar card so callers can reach them without lookups. The abstract
 * class only stores them; a subclass supplies the views and any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarCardBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final LinearLayout contentLayout;

  public final ConstraintLayout cardLayout;

  public final TextView titleText;

  public AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout contentLayout, ConstraintLayout cardLayout,
      TextView titleText) {
    // The local field count goes straight to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
  }
}
