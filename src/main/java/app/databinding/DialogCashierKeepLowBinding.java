/*
 * An abstract base for the keep-low countdown dialog. A concrete subclass finds the dialog's views
 * and passes them to the constructor, which stores each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

import me.grantland.widget.AutofitTextView;

/**
 * Base of the keep-low countdown dialog (dialog_cashier_keep_low): four countdown digits, the price and
 * discount texts, the ok and close buttons.
 */
public abstract class DialogCashierKeepLowBinding extends ViewDataBinding {
    public final ImageButton btnClose;
    public final RTextView btnOk;
    public final AutofitTextView discountText;
    public final RTextView firstDigit;
    public final RTextView secondDigit;
    public final AutofitTextView justPriceText;
    public final RTextView thirdDigit;
    public final RTextView fourthDigit;

    /**
     * A subclass passing views by position must keep this exact order: btnClose, btnOk,
     * discountText, firstDigit, secondDigit, justPriceText, thirdDigit, fourthDigit. The price
     * text sits between the second and third digits, and views of the same type swapped by mistake
     * would still compile.
     */
    public DialogCashierKeepLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnClose, RTextView btnOk, AutofitTextView discountText, RTextView firstDigit,
            RTextView secondDigit, AutofitTextView justPriceText, RTextView thirdDigit, RTextView fourthDigit) {
        // ViewDataBinding takes the component, root and local field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.discountText = discountText;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
        this.justPriceText = justPriceText;
        this.thirdDigit = thirdDigit;
        this.fourthDigit = fourthDigit;
    }
}
