/*
 * Binds three GooglePrice values and two integers onto a subscription price screen. Each setter
 * stores its value, sets one dirty bit, notifies the property and asks for a rebind.
 * executeBindings snapshots and clears the bits under the object lock, reads price strings only
 * for groups whose own bit or the full-rebind bit 0x20 is set, and pushes them to text views. The
 * integers choose which option rows are selected and whether the logo or the check icon shows. A
 * full pass also applies bold and strike-through styles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.GooglePrice;

import me.grantland.widget.AutofitTextView;

public class PriceListBinding extends PriceOptionsBinding {

    /**
     * Five views are located by id into slots 29 to 33; mapBindings fills every other slot from
     * tagged views.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_tips, 29);
        viewIdMap.put(R.id.view_bottom, 30);
        viewIdMap.put(R.id.sku_container, 31);
        viewIdMap.put(R.id.tv_time, 32);
        viewIdMap.put(R.id.btn_restore, 33);
    }
    /**
     * These view references are not held by the base class; the constructor takes each one from a
     * fixed slot of the bindings array.
     */
    public final AutofitTextView monthlyPriceText;
    public final AutofitTextView originalPriceSub;
    public final AutofitTextView titleTextTwo;
    public final AutofitTextView sellPriceSub;
    public final AutofitTextView sellPriceLabel;
    public final AutofitTextView sellPriceText;
    public final AutofitTextView footerTextTwo;
    public final AutofitTextView originalPriceTextAlt;
    public final AutofitTextView sellPriceTextAlt;
    public final AutofitTextView footerTextThree;
    public final AutofitTextView originalPriceText;
    public final ImageView checkIcon;
    public final AutofitTextView monthlyPriceTextAlt;
    public final AutofitTextView originalPriceLabel;
    public final AutofitTextView descriptionText;
    public final RTextView subscribeButton;
    public final AutofitTextView totalPriceText;
    public final RTextView restoreButton;
    public final ImageView logoImage;
    public final AutofitTextView titleTextOne;
    public final AutofitTextView footerTextOne;

    /**
     * Dirty bits are 0x1 monthlyPrice, 0x2 yearlyPrice, 0x4 lifetimePrice, 0x8 position, 0x10
     * discount and 0x20 full rebind; the constructor replaces the initial -1 with 0x20.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public PriceListBinding(DataBindingComponent bindingComponent, View root) {
        // The 34 slots cover indexes 0 through 33, the highest index the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIdMap));
    }
    public PriceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match the base constructor's parameters; a slot swapped by mistake
        // would fail on the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (AutofitTextView) bindings[28]
            , (TextView) bindings[33]
            , (LinearLayout) bindings[29]
            , (ConstraintLayout) bindings[31]
            , (RLinearLayout) bindings[12]
            , (RLinearLayout) bindings[24]
            , (RLinearLayout) bindings[15]
            , (RLinearLayout) bindings[22]
            , (RLinearLayout) bindings[8]
            , (RLinearLayout) bindings[18]
            , (RTextView) bindings[32]
            , (View) bindings[30]
            );
        // The tags that located each bound view are cleared once its reference is kept.
        this.btnGetPro.setTag(null);
        // Slot 0 is the root view itself.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.monthlyPriceText = (AutofitTextView) bindings[11];
        this.monthlyPriceText.setTag(null);
        this.monthlyPriceTextAlt = (AutofitTextView) bindings[21];
        this.monthlyPriceTextAlt.setTag(null);
        this.originalPriceLabel = (AutofitTextView) bindings[14];
        this.originalPriceLabel.setTag(null);
        this.originalPriceSub = (AutofitTextView) bindings[26];
        this.originalPriceSub.setTag(null);
        this.originalPriceText = (AutofitTextView) bindings[10];
        this.originalPriceText.setTag(null);
        this.originalPriceTextAlt = (AutofitTextView) bindings[20];
        this.originalPriceTextAlt.setTag(null);
        this.restoreButton = (RTextView) bindings[17];
        this.restoreButton.setTag(null);
        this.sellPriceLabel = (AutofitTextView) bindings[16];
        this.sellPriceLabel.setTag(null);
        this.sellPriceSub = (AutofitTextView) bindings[25];
        this.sellPriceSub.setTag(null);
        this.sellPriceText = (AutofitTextView) bindings[13];
        this.sellPriceText.setTag(null);
        this.sellPriceTextAlt = (AutofitTextView) bindings[23];
        this.sellPriceTextAlt.setTag(null);
        this.subscribeButton = (RTextView) bindings[27];
        this.subscribeButton.setTag(null);
        this.totalPriceText = (AutofitTextView) bindings[19];
        this.totalPriceText.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.titleTextOne = (AutofitTextView) bindings[3];
        this.titleTextOne.setTag(null);
        this.titleTextTwo = (AutofitTextView) bindings[4];
        this.titleTextTwo.setTag(null);
        this.descriptionText = (AutofitTextView) bindings[5];
        this.descriptionText.setTag(null);
        this.footerTextOne = (AutofitTextView) bindings[6];
        this.footerTextOne.setTag(null);
        this.footerTextTwo = (AutofitTextView) bindings[7];
        this.footerTextTwo.setTag(null);
        this.footerTextThree = (AutofitTextView) bindings[9];
        this.footerTextThree.setTag(null);
        // The six option rows are base-class fields assigned by the super call above, so their
        // tags can be cleared here as well.
        this.monthlyOption.setTag(null);
        this.yearlyOption.setTag(null);
        this.lifetimeOption.setTag(null);
        this.weeklyOption.setTag(null);
        this.freeOption.setTag(null);
        this.trialOption.setTag(null);
        // setRootTag links the root to this binding, then invalidateAll schedules the first pass
        // with every group dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 marks the one-time setup of text styles
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 4, 5 and 6 select the three prices, 1 selects position and 7 selects discount; any
        // other id returns false, and a value of the wrong type throws on the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setMonthlyPrice((GooglePrice) variable);
        }
        else if (5 == variableId) {
            setYearlyPrice((GooglePrice) variable);
        }
        else if (6 == variableId) {
            setLifetimePrice((GooglePrice) variable);
        }
        else if (1 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setDiscount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern, so several calls before the next pass merge into one
     * executeBindings with their bits ORed together; for example, position plus discount gives
     * 0x18.
     */
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMonthlyPrice(GooglePrice MonthlyPrice) {
        this.monthlyPrice = MonthlyPrice;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setYearlyPrice(GooglePrice YearlyPrice) {
        this.yearlyPrice = YearlyPrice;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLifetimePrice(GooglePrice LifetimePrice) {
        this.lifetimePrice = LifetimePrice;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDiscount(Integer Discount) {
        this.discount = Discount;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Returns true while any bit, including 0x20, is waiting for a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags inside one lock means a setter racing with this pass
        // either lands in this snapshot or leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so values set after this point apply on the next pass.
        // The locals keep their generated names, which run crosswise to the variables: position
        // feeds `discount` (0x28), discount `position` (0x30), monthlyPrice `lifetimePrice` (0x21).
        GooglePrice lifetimePrice = this.monthlyPrice;
        // yearlyPrice is the only price local that holds its namesake field.
        GooglePrice yearlyPrice = this.yearlyPrice;
        GooglePrice monthlyPrice = this.lifetimePrice;
        java.lang.Integer discount = this.position;
        java.lang.Integer position = this.discount;
        // These defaults stay in place for any group that is not dirty; only the blocks below
        // whose mask matches overwrite them.
        boolean discountPositionIntegerZero = false;
        java.lang.String monthlyPriceGetOriginalPrice = null;
        java.lang.String monthlyPriceGetPerMonth = null;
        java.lang.String lifetimePriceGetOriginalPrice = null;
        java.lang.String lifetimePriceGetSellPrice = null;
        java.lang.String monthlyPriceGetSellPrice = null;
        boolean positionIntegerOne = false;
        java.lang.String yearlyPriceGetSellPrice = null;
        boolean positionIntegerZero = false;
        boolean discountPositionIntegerOne = false;
        boolean discountPositionIntegerTwo = false;

        // A null price leaves both strings null, and that null is then passed to setText for the
        // bound views.
        if ((dirtyFlags & 0x21L) != 0) {
            if (lifetimePrice != null) {
                lifetimePriceGetOriginalPrice = lifetimePrice.getOriginalPrice();
                lifetimePriceGetSellPrice = lifetimePrice.getSellPrice();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (yearlyPrice != null) {
                yearlyPriceGetSellPrice = yearlyPrice.getSellPrice();
            }
        }
        // Group 0x24 reads the lifetimePrice field through the local named monthlyPrice, taking
        // its per-month, sell and original price strings.
        if ((dirtyFlags & 0x24L) != 0) {
            if (monthlyPrice != null) {
                monthlyPriceGetPerMonth = monthlyPrice.getPerMonth();
                monthlyPriceGetSellPrice = monthlyPrice.getSellPrice();
                monthlyPriceGetOriginalPrice = monthlyPrice.getOriginalPrice();
            }
        }
        // safeUnbox turns a null Integer into 0, so a null position selects the same rows as 0.
        // The three tests are exclusive: position 2 sets only the Two flag, and position 5 sets
        // none of them.
        if ((dirtyFlags & 0x28L) != 0) {


                // read integerOfDiscount == 0
                discountPositionIntegerZero = (ViewDataBinding.safeUnbox(discount)) == (0);
                // read integerOfDiscount == 2
                discountPositionIntegerTwo = (ViewDataBinding.safeUnbox(discount)) == (2);
                // read integerOfDiscount == 1
                discountPositionIntegerOne = (ViewDataBinding.safeUnbox(discount)) == (1);
        }
        // These two tests are complements: discount 1 makes positionIntegerOne true and
        // positionIntegerZero false, while any other value (with null read as 0) gives the
        // reverse.
        if ((dirtyFlags & 0x30L) != 0) {


                // read integerOfPosition != 1
                positionIntegerZero = (ViewDataBinding.safeUnbox(position)) != (1);
                // read integerOfPosition == 1
                positionIntegerOne = (ViewDataBinding.safeUnbox(position)) == (1);
        }
        // Only invalidateAll sets 0x20, so these styles are reapplied on full passes and never by
        // a setter alone.
        if ((dirtyFlags & 0x20L) != 0) {

                almeZo.ViewUtils.setTextBold(this.btnGetPro, true);
                almeZo.ViewUtils.setStrikeThrough(this.originalPriceText, true);
                almeZo.ViewUtils.setStrikeThrough(this.originalPriceLabel, true);
                almeZo.ViewUtils.setTextBold(this.restoreButton, true);
                almeZo.ViewUtils.setStrikeThrough(this.originalPriceTextAlt, true);
                almeZo.ViewUtils.setStrikeThrough(this.originalPriceSub, true);
                almeZo.ViewUtils.setTextBold(this.subscribeButton, true);
                almeZo.ViewUtils.setTextBold(this.titleTextOne, true);
                almeZo.ViewUtils.setTextBold(this.titleTextTwo, true);
                almeZo.ViewUtils.setTextBold(this.descriptionText, true);
                almeZo.ViewUtils.setTextBold(this.footerTextOne, true);
                almeZo.ViewUtils.setTextBold(this.footerTextTwo, true);
        }
        // Exactly one of the logo and the check icon is visible: discount 1 shows the logo, and
        // any other value shows the check icon.
        if ((dirtyFlags & 0x30L) != 0) {

                almeZo.ViewUtils.setViewVisible(this.logoImage, positionIntegerOne);
                almeZo.ViewUtils.setViewVisible(this.checkIcon, positionIntegerZero);
        }
        // Each string feeds two views, so with a null lifetimePrice both views in each pair get
        // null text.
        if ((dirtyFlags & 0x24L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPriceText, monthlyPriceGetPerMonth);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPriceTextAlt, monthlyPriceGetPerMonth);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, monthlyPriceGetOriginalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceTextAlt, monthlyPriceGetOriginalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, monthlyPriceGetSellPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTextThree, monthlyPriceGetSellPrice);
        }
        // The yearly sell price goes to the label and to its alternate view.
        if ((dirtyFlags & 0x22L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellPriceLabel, yearlyPriceGetSellPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellPriceTextAlt, yearlyPriceGetSellPrice);
        }
        // Group 0x21 uses the monthlyPrice field: its original price fills the two strike-through
        // views and its sell price fills two text views.
        if ((dirtyFlags & 0x21L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceLabel, lifetimePriceGetOriginalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceSub, lifetimePriceGetOriginalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellPriceSub, lifetimePriceGetSellPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellPriceText, lifetimePriceGetSellPrice);
        }
        // Options are selected in pairs: 0 (or null) selects the monthly and yearly rows, 2 the
        // lifetime and weekly rows, and 1 the free and trial rows. Each pass sets every row, so
        // earlier selections are cleared.
        if ((dirtyFlags & 0x28L) != 0) {

                almeZo.ViewUtils.setViewSelected(this.monthlyOption, discountPositionIntegerZero);
                almeZo.ViewUtils.setViewSelected(this.yearlyOption, discountPositionIntegerZero);
                almeZo.ViewUtils.setViewSelected(this.lifetimeOption, discountPositionIntegerTwo);
                almeZo.ViewUtils.setViewSelected(this.weeklyOption, discountPositionIntegerTwo);
                almeZo.ViewUtils.setViewSelected(this.freeOption, discountPositionIntegerOne);
                almeZo.ViewUtils.setViewSelected(this.trialOption, discountPositionIntegerOne);
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so field-change callbacks
     * never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
