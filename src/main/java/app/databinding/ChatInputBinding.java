/*
 * Abstract binding that exposes a chat input screen's views as final fields: back, clear and
 * microphone buttons, an input bar, a mode switch, the message edit field, a keyboard layout, a
 * message list and title views. The constructor stores each view and hands the component, root and
 * local field count to ViewDataBinding; it declares no layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RView;
import com.dornenor.aichat.view.SpringSwitchButton;
import com.dornenor.common.view.KeyBoardLayout;

public abstract class ChatInputBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageButton btnClear;

  public final ImageButton micButton;

  public final RView inputBar;

  public final SpringSwitchButton modeSwitch;

  public final AppCompatEditText etMessage;

  public final KeyBoardLayout keyboardLayout;

  public final RecyclerView recyclerView;

  public final ImageView scrollImage;

  public final TextView titleText;

  public final Space spacer;

  public final View viewTest;

  public final RelativeLayout viewTitle;

  /**
   * The three ImageButton parameters share a type, so a subclass that passes them in a different
   * order still compiles but wires each field to the wrong button.
   */
  public ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton btnClear, ImageButton micButton, RView inputBar,
      SpringSwitchButton modeSwitch, AppCompatEditText etMessage, KeyBoardLayout keyboardLayout,
      RecyclerView recyclerView, ImageView scrollImage, TextView titleText, Space spacer, View viewTest,
      RelativeLayout viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnClear = btnClear;
    this.micButton = micButton;
    this.inputBar = inputBar;
    this.modeSwitch = modeSwitch;
    this.etMessage = etMessage;
    this.keyboardLayout = keyboardLayout;
    this.recyclerView = recyclerView;
    this.scrollImage = scrollImage;
    this.titleText = titleText;
    this.spacer = spacer;
    this.viewTest = viewTest;
    this.viewTitle = viewTitle;
  }
}
