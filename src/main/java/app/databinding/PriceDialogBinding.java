/*
 * Abstract binding base for a purchase dialog. It holds the title, price text, monthly, yearly and
 * lifetime plan cards, buy, restore, close and pay buttons, and a divider. The constructor stores
 * each view after ViewDataBinding setup; the divider comes last in the parameter list but is
 * assigned first. quantity, position and the three GooglePrice fields are plain public fields, and
 * assigning them does not by itself request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.data.GooglePrice;

import me.grantland.widget.AutofitTextView;

public abstract class PriceDialogBinding extends ViewDataBinding {
  public final View divider;

  public final AutofitTextView titleText;

  public final TextView priceText;

  public final LinearLayout priceLayout;

  public final RLinearLayout monthlyCard;

  public final RLinearLayout yearlyCard;

  public final RLinearLayout lifetimeCard;

  public final RLinearLayout buyButton;

  public final RLinearLayout restoreButton;

  public final RLinearLayout closeButton;

  public final RTextView payButton;

  public final ConstraintLayout rootLayout;

  /**
   * Boxed and not initialised here, so quantity and position start as null.
   */
  public Integer quantity;

  public Integer position;

  /**
   * One price object per plan card; each starts as null until assigned.
   */
  public GooglePrice monthlyPrice;

  public GooglePrice yearlyPrice;

  public GooglePrice lifetimePrice;

  /**
   * Parameters are ordered differently from the field declarations (the root layout comes fourth,
   * the divider last), so callers must follow this signature, not the field list.
   */
  public PriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView titleText, TextView priceText, LinearLayout priceLayout,
      ConstraintLayout rootLayout, RLinearLayout monthlyCard, RLinearLayout yearlyCard,
      RLinearLayout lifetimeCard, RLinearLayout buyButton, RLinearLayout restoreButton,
      RLinearLayout closeButton, RTextView payButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.priceText = priceText;
    this.priceLayout = priceLayout;
    this.rootLayout = rootLayout;
    this.monthlyCard = monthlyCard;
    this.yearlyCard = yearlyCard;
    this.lifetimeCard = lifetimeCard;
    this.buyButton = buyButton;
    this.restoreButton = restoreButton;
    this.closeButton = closeButton;
    this.payButton = payButton;
  }
}
