/*
 * Abstract binding base that holds four views of a card layout and a chat message variable.
 * Subclasses supply the views through the constructor and must implement setMessage to store the
 * message and schedule any rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.dornenor.aichat.data.ChatMessage;

public abstract class CardBaseBinding extends ViewDataBinding {

    // variable
    public ChatMessage message;
    public final RView primaryButton;
    public final RView secondaryButton;
    public final ImageView iconView;
    public final RTextView titleText;

    public CardBaseBinding(Object _bindingComponent, final View root, final int localFieldCount
        , RView primaryButton, RView secondaryButton
        , ImageView iconView
        , RTextView titleText
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.titleText = titleText;
    }
    /**
     * Subclasses decide whether setting the message also marks dirty flags and requests a rebind.
     */
    public abstract void setMessage(ChatMessage Message);

}
