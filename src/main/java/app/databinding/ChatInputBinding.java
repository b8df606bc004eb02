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

/**
 * Holds every view of its layout as a final reference, so swapping a view means building a new
 * binding. It declares no layout variables of its own.
 */
public abstract class ChatInputBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageButton sendButton;

  public final ImageButton micButton;

  public final RView inputBar;

  public final SpringSwitchButton modeSwitch;

  public final AppCompatEditText inputEdit;

  public final KeyBoardLayout keyboardLayout;

  public final RecyclerView messageList;

  public final ImageView scrollImage;

  public final TextView titleText;

  public final Space spacer;

  public final View divider;

  public final RelativeLayout bottomBar;

  /**
   * The parameter order must match the order in which a subclass passes views from its mapped
   * bindings array. Views of the same type placed in the wrong slot still compile but bind the
   * wrong view.
   */
  public ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton sendButton, ImageButton micButton, RView inputBar,
      SpringSwitchButton modeSwitch, AppCompatEditText inputEdit, KeyBoardLayout keyboardLayout,
      RecyclerView messageList, ImageView scrollImage, TextView titleText, Space spacer, View divider,
      RelativeLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.sendButton = sendButton;
    this.micButton = micButton;
    this.inputBar = inputBar;
    this.modeSwitch = modeSwitch;
    this.inputEdit = inputEdit;
    this.keyboardLayout = keyboardLayout;
    this.messageList = messageList;
    this.scrollImage = scrollImage;
    this.titleText = titleText;
    this.spacer = spacer;
    this.divider = divider;
    this.bottomBar = bottomBar;
  }
}
