/*
 * Abstract binding with final references to an RView and two TextViews, set once in the
 * constructor, plus a ChatItemData field that starts null and has no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;

import app.locale.ChatItemData;

public abstract class TitleTextBinding extends ViewDataBinding {
  public final RView contentView;

  public final TextView titleText;

  public final TextView subtitleText;

  public ChatItemData mViewModel;

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView contentView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
