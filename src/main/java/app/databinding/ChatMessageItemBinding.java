/*
 * Abstract binding for one chat message row with final references to name and content labels, an
 * avatar and a time label, all set once in the constructor. The public ChatMessage field starts
 * null and nothing in this class reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.data.ChatMessage;

public abstract class ChatMessageItemBinding extends ViewDataBinding {
  public final RTextView nameText;

  public final RTextView contentText;

  public final ImageView avatarImage;

  public final TextView timeText;

  public ChatMessage mMessage;

  public ChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView nameText, RTextView contentText, ImageView avatarImage, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
  }
}
