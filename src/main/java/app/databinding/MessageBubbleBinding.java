/*
 * Holds a bubble RView plus a public, mutable ChatMessage; assigning message here triggers no
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.dornenor.aichat.data.ChatMessage;

public abstract class MessageBubbleBinding extends ViewDataBinding {
  public final RView bubbleView;

  public ChatMessage message;

  public MessageBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView bubbleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView = bubbleView;
  }
}
