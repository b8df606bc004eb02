/*
 * Abstract binding for a purchase screen. The constructor stores twelve views in final fields,
 * while the price, discount and position values live in public mutable fields that subclasses fill
 * through the abstract setters. Only discount has a getter; the prices and position are read
 * straight from the fields. Nothing here turns the values into view changes, which is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.GooglePrice;

/**
 * Base for the purchase options screen. Subclasses implement the setters for the three prices,
 * discount and position.
 */
public abstract class PriceOptionsBinding extends ViewDataBinding {
    /**
     * These are public and writable, so assigning a price field directly skips the subclass setter
     * and whatever that setter does on change.
     */
    public GooglePrice monthlyPrice;
    public GooglePrice yearlyPrice;
    public GooglePrice lifetimePrice;
    /**
     * Discount and position are boxed, so they can be null until set.
     */
    public Integer discount;
    public Integer position;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    /**
     * Six option rows share RLinearLayout, so a swapped argument among them compiles and only
     * shows as the wrong row in a field.
     */
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout freeOption;
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout lifetimeOption;
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout monthlyOption;
    @NonNull
    public final android.widget.LinearLayout optionsLayout;
    @NonNull
    public final android.widget.TextView buyButton;
    @NonNull
    public final me.grantland.widget.AutofitTextView btnGetPro;
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout trialOption;
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout weeklyOption;
    @NonNull
    public final com.ruffian.library.widget.RLinearLayout yearlyOption;

    /**
     * Parameter order differs from field declaration order. Subclasses must pass views in this
     * parameter order, or the wrong view lands in each field.
     */
    public PriceOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , me.grantland.widget.AutofitTextView btnGetPro, android.widget.TextView buyButton, android.widget.LinearLayout optionsLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.ruffian.library.widget.RLinearLayout monthlyOption, com.ruffian.library.widget.RLinearLayout yearlyOption, com.ruffian.library.widget.RLinearLayout lifetimeOption, com.ruffian.library.widget.RLinearLayout weeklyOption, com.ruffian.library.widget.RLinearLayout freeOption, com.ruffian.library.widget.RLinearLayout trialOption, com.ruffian.library.widget.RTextView tvTime, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in parameter order. For example, the fifth view argument ends up in
        // monthlyOption and the eighth in weeklyOption.
        this.btnGetPro = btnGetPro;
        this.buyButton = buyButton;
        this.optionsLayout = optionsLayout;
        this.contentLayout = contentLayout;
        this.monthlyOption = monthlyOption;
        this.yearlyOption = yearlyOption;
        this.lifetimeOption = lifetimeOption;
        this.weeklyOption = weeklyOption;
        this.freeOption = freeOption;
        this.trialOption = trialOption;
        this.tvTime = tvTime;
        this.divider = divider;
    }
    /**
     * Each price setter accepts null.
     */
    public abstract void setMonthlyPrice(@Nullable GooglePrice MonthlyPrice);

    public abstract void setYearlyPrice(@Nullable GooglePrice YearlyPrice);

    public abstract void setLifetimePrice(@Nullable GooglePrice LifetimePrice);

    public abstract void setDiscount(@Nullable Integer Discount);

    /**
     * Returns the stored field as is, which is null before any setDiscount; there is no default.
     */
    @Nullable
    public Integer getDiscount() {
        return discount;
    }

    public abstract void setPosition(@Nullable Integer Position);

}
