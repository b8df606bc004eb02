/*
 * Abstract binding that holds seven view references for a chat input screen, each kept as a public
 * final field. A concrete subclass finds the views and hands them to the constructor; no binding
 * logic runs here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageButton backButton;
    public final com.ruffian.library.widget.RTextView sendButton;
    public final me.grantland.widget.AutofitTextView titleText;
    public final com.ruffian.library.widget.RTextView cancelButton;
    public final com.ruffian.library.widget.RTextView confirmButton;
    public final com.ruffian.library.widget.RTextView deleteButton;
    public final com.ruffian.library.widget.RTextView saveButton;

    /**
     * Views are matched to fields only by parameter position, so a subclass must pass them in this
     * exact order. The first three arguments go unchanged to ViewDataBinding and the rest are
     * stored as given.
     */
    public ChatInputBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton backButton
        , com.ruffian.library.widget.RTextView sendButton
        , me.grantland.widget.AutofitTextView titleText
        , com.ruffian.library.widget.RTextView cancelButton
        , com.ruffian.library.widget.RTextView confirmButton
        , com.ruffian.library.widget.RTextView deleteButton
        , com.ruffian.library.widget.RTextView saveButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
    }

}
