/*
 * Abstract binding for a message-actions layout: an icon, a label, two LinearLayout rows and three
 * RTextView actions, all fixed at construction. The constructor takes the views in a different
 * order from the field declarations (icon, rows, label, then actions), so callers must match the
 * parameter order. getMessage returns the message field, which stays null unless a setMessage
 * implementation or a caller assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.ChatMessage;

public abstract class MessageActionsBinding2 extends ViewDataBinding {
    public ChatMessage message;
    @NonNull
    public final com.ruffian.library.widget.RTextView firstAction;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout firstRow;
    @NonNull
    public final android.widget.LinearLayout secondRow;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final com.ruffian.library.widget.RTextView secondAction;
    @NonNull
    public final com.ruffian.library.widget.RTextView thirdAction;

    public MessageActionsBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconView, android.widget.LinearLayout firstRow, android.widget.LinearLayout secondRow, android.widget.TextView label, com.ruffian.library.widget.RTextView firstAction, com.ruffian.library.widget.RTextView secondAction, com.ruffian.library.widget.RTextView thirdAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.label = label;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }
    public abstract void setMessage(@Nullable ChatMessage Message);

    /**
     * Nullable because message starts out null and this class never assigns it.
     */
    @Nullable
    public ChatMessage getMessage() {
        return message;
    }

}
