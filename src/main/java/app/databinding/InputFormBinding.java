/*
 * Base for an input form binding. It keeps final references to a submit button, two edit fields
 * and a VIP tips text, set once by the constructor, and adds no variables or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {

    public final com.ruffian.library.widget.RTextView submitButton;
    public final com.ruffian.library.widget.REditText etInput;
    public final com.ruffian.library.widget.REditText etNum;
    public final me.grantland.widget.AutofitTextView tvVipTips;

    /**
     * etInput and etNum share a type, so only the argument order tells them apart.
     */
    public InputFormBinding(Object bindingComponent, View root, int localFieldCount
        , com.ruffian.library.widget.RTextView submitButton
        , com.ruffian.library.widget.REditText etInput
        , com.ruffian.library.widget.REditText etNum
        , me.grantland.widget.AutofitTextView tvVipTips
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.etInput = etInput;
        this.etNum = etNum;
        this.tvVipTips = tvVipTips;
    }
}
