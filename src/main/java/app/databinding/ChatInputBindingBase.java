/*
 * Abstract holder for the chat screen's views: buttons, input field, keyboard layout, message
 * list, loading animation and header parts. It adds no behaviour of its own. A subclass looks the
 * views up and passes them to the constructor, which stores each in a final field after the
 * ViewDataBinding setup, so the references stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.dornenor.common.view.KeyBoardLayout;

import me.grantland.widget.AutofitTextView;

public abstract class ChatInputBindingBase extends ViewDataBinding {
  public final ImageButton attachButton;

  public final ImageButton backButton;

  public final LinearLayout bottomBar;

  public final RView divider;

  public final AppCompatEditText inputEdit;

  public final RLinearLayout inputContainer;

  public final KeyBoardLayout keyboardLayout;

  public final LottieAnimationView loadingAnimation;

  public final RecyclerView messageList;

  public final AutofitTextView nameText;

  public final ImageView emojiIcon;

  public final Space spacer;

  public final TextView subtitleText;

  public final ImageButton sendButton;

  public final TextView titleText;

  public final ImageButton voiceButton;

  public final View overlay;

  public final RelativeLayout headerLayout;

  public final LinearLayout toolsLayout;

  /**
   * Parameters come in a different order than the fields are declared; for example, bottomBar sits
   * between attachButton and backButton here, and a subclass must follow this order. Several
   * parameters share a type: four ImageButtons, two LinearLayouts and two plain TextViews.
   * Swapping two of them still compiles but wires the wrong view.
   */
  public ChatInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton attachButton, LinearLayout bottomBar, ImageButton backButton,
      ImageButton sendButton, RLinearLayout inputContainer, ImageButton voiceButton,
      RView divider, AppCompatEditText inputEdit, KeyBoardLayout keyboardLayout,
      LinearLayout toolsLayout, LottieAnimationView loadingAnimation, RecyclerView messageList,
      ImageView emojiIcon, Space spacer, TextView titleText, TextView subtitleText,
      AutofitTextView nameText, View overlay, RelativeLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachButton = attachButton;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.divider = divider;
    this.inputContainer = inputContainer;
    this.inputEdit = inputEdit;
    this.keyboardLayout = keyboardLayout;
    this.loadingAnimation = loadingAnimation;
    this.messageList = messageList;
    this.nameText = nameText;
    this.emojiIcon = emojiIcon;
    this.spacer = spacer;
    this.subtitleText = subtitleText;
    this.sendButton = sendButton;
    this.titleText = titleText;
    this.voiceButton = voiceButton;
    this.overlay = overlay;
    this.headerLayout = headerLayout;
    this.toolsLayout = toolsLayout;
  }
}
