/*
 * Holds an RImageView cover and the card's ConstraintLayout, along with a public, mutable
 * ArtTemplate. The abstract class stores the views once in the constructor and leaves binding the
 * template to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.dornenor.aichat.data.ArtTemplate;

public abstract class TemplateCardBinding extends ViewDataBinding {
  public final RImageView coverImage;

  public final ConstraintLayout cardLayout;

  public ArtTemplate template;

  public TemplateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView coverImage, ConstraintLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.cardLayout = cardLayout;
  }
}
