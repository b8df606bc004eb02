/*
 * Holds the sixteen views of a profile screen: the buttons, two dividers, the free-times and
 * VIP-time rows, a LottieAnimationView and four text views. The abstract class assigns each
 * constructor argument to a matching final field and does nothing else. ProfileFragmentBinding
 * must therefore pass its views in exactly this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProfileBinding extends ViewDataBinding {
  public final TextView aboutUsButton;

  public final TextView clearHistoryButton;

  public final TextView collectButton;

  public final LinearLayout contextButton;

  public final TextView feedBackButton;

  public final LinearLayout getProButton;

  public final TextView languageButton;

  /**
   * The two dividers are typed as plain View, so a subclass may pass any view type for them.
   */
  public final View freeTimesDivider;

  public final View vipDivider;

  public final LinearLayout freeTimesLayout;

  public final LinearLayout vipTimeLayout;

  public final LottieAnimationView lottieView;

  public final TextView freeTimesText;

  public final TextView idText;

  public final TextView numText;

  public final TextView vipTimeText;

  /**
   * Fields are final and set only here, so the view references cannot be swapped after
   * construction.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsButton, TextView clearHistoryButton, TextView collectButton,
      LinearLayout contextButton, TextView feedBackButton, LinearLayout getProButton,
      TextView languageButton, View freeTimesDivider, View vipDivider,
      LinearLayout freeTimesLayout, LinearLayout vipTimeLayout, LottieAnimationView lottieView,
      TextView freeTimesText, TextView idText, TextView numText, TextView vipTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsButton = aboutUsButton;
    this.clearHistoryButton = clearHistoryButton;
    this.collectButton = collectButton;
    this.contextButton = contextButton;
    this.feedBackButton = feedBackButton;
    this.getProButton = getProButton;
    this.languageButton = languageButton;
    this.freeTimesDivider = freeTimesDivider;
    this.vipDivider = vipDivider;
    this.freeTimesLayout = freeTimesLayout;
    this.vipTimeLayout = vipTimeLayout;
    this.lottieView = lottieView;
    this.freeTimesText = freeTimesText;
    this.idText = idText;
    this.numText = numText;
    this.vipTimeText = vipTimeText;
  }
}
