/*
 * Abstract binding for a chat list row with final references to a name label, an avatar, a nested
 * message list and a time label, all stored once in the constructor. The ChatMessage field has no
 * setter in this class and stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.data.ChatMessage;

public abstract class ChatListItemBinding extends ViewDataBinding {
  public final RTextView nameText;

  public final ImageView avatarImage;

  public final RecyclerView messageList;

  public final TextView timeText;

  public ChatMessage mMessage;

  public ChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView nameText, ImageView avatarImage, RecyclerView messageList, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.messageList = messageList;
    this.timeText = timeText;
  }
}
