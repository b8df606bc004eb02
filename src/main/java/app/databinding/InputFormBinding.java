package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the input form views, set once from the constructor. nameInput and contentInput are both
 * REditText, so swapping their arguments still compiles.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    public final com.ruffian.library.widget.RTextView submitButton;
    public final com.ruffian.library.widget.REditText nameInput;
    public final com.ruffian.library.widget.REditText contentInput;
    public final me.grantland.widget.AutofitTextView counterText;

    public InputFormBinding(Object bindingComponent, View root, int localFieldCount
        , com.ruffian.library.widget.RTextView submitButton
        , com.ruffian.library.widget.REditText nameInput
        , com.ruffian.library.widget.REditText contentInput
        , me.grantland.widget.AutofitTextView counterText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.contentInput = contentInput;
        this.counterText = counterText;
    }
}
