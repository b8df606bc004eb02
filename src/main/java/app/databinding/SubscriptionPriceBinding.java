/*
 * Binds three GooglePrice values and two Integer selectors to a pricing layout. Each setter stores
 * its value in an inherited field, sets one dirty bit and requests a rebind. executeBindings then
 * pushes price strings, visibility and selection state into the views. Bits 0x1, 0x2 and 0x4
 * belong to the three prices, 0x8 to the selected period, 0x10 to the lifetime selection, and 0x20
 * is the full-rebind bit set by invalidateAll. Every access to the dirty flags is synchronized on
 * the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.GooglePrice;

import androidx.databinding.adapters.TextViewBindingAdapter;
import almeZo.ViewUtils;
import me.grantland.widget.AutofitTextView;

public class SubscriptionPriceBinding extends PriceDialogBinding  {

    /**
     * Maps five layout ids to slots 27 to 31 of the 32-entry bindings array; mapBindings fills the
     * remaining slots without this table.
     */
    public static final SparseIntArray indexByViewId;
    public final ConstraintLayout rootLayout2;
    public final AutofitTextView tvTitle;
    public final AutofitTextView tvMonthPrice;
    public final AutofitTextView tvMonthOriginalPrice;
    public final AutofitTextView tvWeekPrice;
    public final RTextView btnWeek;
    public final AutofitTextView tvYearPrice;
    public final AutofitTextView tvYearOriginalPrice;
    public final AutofitTextView tvYearPerMonth;
    public final AutofitTextView tvDescription;
    public final AutofitTextView tvWeekSubPrice;
    public final AutofitTextView tvMonthSubPrice;
    public final AutofitTextView tvMonthStrike;
    public final RTextView btnMonth;
    public final AutofitTextView tvLifetimeTitle;
    public final AutofitTextView tvLifetimePrice;
    public final AutofitTextView tvLifetimeNote;
    public final AutofitTextView tvYearPriceLabel;
    public final AutofitTextView tvYearStrike;
    public final AutofitTextView tvYearPerMonthLabel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
     * pass reads it.
     */
    public long dirtyFlags = -1L;

    public SubscriptionPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, indexByViewId));
    }

    public SubscriptionPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 26 to 31, plus the RLinearLayouts at slots 6, 10, 13, 16, 20 and 22, go to the
        // parent binding. From the id table, btn_restore becomes the TextView argument, ll_tips
        // the LinearLayout, sku_container the ConstraintLayout, tv_time the RTextView and
        // view_bottom the plain View.
        super(bindingComponent, root, 0
            , (AutofitTextView) bindings[26]
            , (TextView) bindings[31]
            , (LinearLayout) bindings[27]
            , (ConstraintLayout) bindings[29]
            , (RLinearLayout) bindings[10]
            , (RLinearLayout) bindings[22]
            , (RLinearLayout) bindings[13]
            , (RLinearLayout) bindings[20]
            , (RLinearLayout) bindings[6]
            , (RLinearLayout) bindings[16]
            , (RTextView) bindings[30]
            , (View) bindings[28]
            );
        // The layout must provide every view touched here, including the inherited ones. A view
        // that mapBindings does not find leaves a null slot, and setTag on it throws.
        this.titleText.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.tvTitle = (AutofitTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvMonthPrice = (AutofitTextView) bindings[11];
        this.tvMonthPrice.setTag(null);
        this.tvMonthOriginalPrice = (AutofitTextView) bindings[12];
        this.tvMonthOriginalPrice.setTag(null);
        this.tvWeekPrice = (AutofitTextView) bindings[14];
        this.tvWeekPrice.setTag(null);
        this.btnWeek = (RTextView) bindings[15];
        this.btnWeek.setTag(null);
        this.tvYearPrice = (AutofitTextView) bindings[17];
        this.tvYearPrice.setTag(null);
        this.tvYearOriginalPrice = (AutofitTextView) bindings[18];
        this.tvYearOriginalPrice.setTag(null);
        this.tvYearPerMonth = (AutofitTextView) bindings[19];
        this.tvYearPerMonth.setTag(null);
        this.tvDescription = (AutofitTextView) bindings[2];
        this.tvDescription.setTag(null);
        this.tvWeekSubPrice = (AutofitTextView) bindings[21];
        this.tvWeekSubPrice.setTag(null);
        this.tvMonthSubPrice = (AutofitTextView) bindings[23];
        this.tvMonthSubPrice.setTag(null);
        this.tvMonthStrike = (AutofitTextView) bindings[24];
        this.tvMonthStrike.setTag(null);
        this.btnMonth = (RTextView) bindings[25];
        this.btnMonth.setTag(null);
        this.tvLifetimeTitle = (AutofitTextView) bindings[3];
        this.tvLifetimeTitle.setTag(null);
        this.tvLifetimePrice = (AutofitTextView) bindings[4];
        this.tvLifetimePrice.setTag(null);
        this.tvLifetimeNote = (AutofitTextView) bindings[5];
        this.tvLifetimeNote.setTag(null);
        this.tvYearPriceLabel = (AutofitTextView) bindings[7];
        this.tvYearPriceLabel.setTag(null);
        this.tvYearStrike = (AutofitTextView) bindings[8];
        this.tvYearStrike.setTag(null);
        this.tvYearPerMonthLabel = (AutofitTextView) bindings[9];
        this.tvYearPerMonthLabel.setTag(null);
        this.monthlyCard.setTag(null);
        this.yearlyCard.setTag(null);
        this.lifetimeCard.setTag(null);
        this.buyButton.setTag(null);
        this.restoreButton.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // Called last so that the first pass sees every field assigned. Its bit 0x20 makes every
        // block in executeBindings run once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which drops any pending bits. Nothing is lost, because
            // 0x20 is part of every mask executeBindings tests.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 4, 5, 6 and 7 go to the setters below, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast, while null passes through to the
        // setter.
        if (4 == variableId) {
            setMonthlyPrice((GooglePrice) variable);
        }
        else if (5 == variableId) {
            setWeeklyPrice((GooglePrice) variable);
        }
        else if (6 == variableId) {
            setYearlyPrice((GooglePrice) variable);
        }
        else if (1 == variableId) {
            setSelectedPeriod((Integer) variable);
        }
        else if (7 == variableId) {
            setLifetimeSelection((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores into the inherited quantity field, which executeBindings compares with 0, 1 and 2 to
     * set selection state. The bit is set under the lock before requestRebind, so the queued pass
     * sees it.
     */
    public void setSelectedPeriod(Integer SelectedPeriod) {
        this.quantity = SelectedPeriod;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Tells property-change callbacks about the change, using the same id that setVariable
        // maps to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores into the inherited lifetimePrice field, which executeBindings reads under bit 0x1 to
     * fill the four tvMonth price and strike views.
     */
    public void setMonthlyPrice(GooglePrice MonthlyPrice) {
        this.lifetimePrice = MonthlyPrice;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores into the inherited yearlyPrice field, which executeBindings reads under bit 0x2 for
     * the two week price views.
     */
    public void setWeeklyPrice(GooglePrice WeeklyPrice) {
        this.yearlyPrice = WeeklyPrice;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores into the inherited monthlyPrice field, which executeBindings reads under bit 0x4 for
     * the six year price, strike and per-month views.
     */
    public void setYearlyPrice(GooglePrice YearlyPrice) {
        this.monthlyPrice = YearlyPrice;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Stores into the inherited position field, which drives the eight visibility toggles under
     * bit 0x10.
     */
    public void setLifetimeSelection(Integer LifetimeSelection) {
        this.position = LifetimeSelection;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets
        // its bit again and gets a later pass instead of being lost. For example, after only
        // setWeeklyPrice the copy is 0x2, so only the two 0x22 blocks run; after invalidateAll the
        // copy is 0x20 and every block runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GooglePrice lifetimePriceJavaLangObjectNull = this.lifetimePrice;
        GooglePrice yearlyPriceJavaLangObjectNull = this.yearlyPrice;
        GooglePrice monthlyPriceJavaLangObjectNull = this.monthlyPrice;
        Integer quantityQuantityInt = this.quantity;
        String tvMonthOriginalPricePriceOriginalPrice = null;
        Integer positionPositionInt = this.position;
        String tvMonthPricePriceSellPrice = null;
        String tvWeekPricePriceSellPrice = null;
        // The null and false defaults are never written to a view, because each write block below
        // tests the same mask as the block that computes its values.
        boolean quantityQuantityIntINTEGERPositionPositionIntINTEGERPosition1 = false;
        boolean quantityQuantityIntINTEGERPosition0 = false;
        boolean quantityQuantityIntINTEGERPosition1 = false;
        boolean quantityQuantityIntINTEGERPosition2 = false;
        boolean notPositionPositionIntINTEGERPosition1 = false;
        String tvYearPerMonthLabelPriceYearPerMonthLabel = null;
        String tvYearPriceLabelPriceSellPrice = null;
        String tvYearStrikePriceOriginalPrice = null;

        if ((dirtyFlags & 0x21L) != 0) {

                // A null price leaves both strings null, and that null is then passed to setText
                // for all four month views.
                if (lifetimePriceJavaLangObjectNull != null) {
                    // read lifetimePrice.originalPrice
                    tvMonthOriginalPricePriceOriginalPrice = lifetimePriceJavaLangObjectNull.getOriginalPrice();
                    // read lifetimePrice.sellPrice
                    tvMonthPricePriceSellPrice = lifetimePriceJavaLangObjectNull.getSellPrice();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                if (yearlyPriceJavaLangObjectNull != null) {
                    // read yearlyPrice.sellPrice
                    tvWeekPricePriceSellPrice = yearlyPriceJavaLangObjectNull.getSellPrice();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (monthlyPriceJavaLangObjectNull != null) {
                    // read monthlyPrice.perMonth
                    tvYearPerMonthLabelPriceYearPerMonthLabel = monthlyPriceJavaLangObjectNull.getPerMonth();
                    // read monthlyPrice.sellPrice
                    tvYearPriceLabelPriceSellPrice = monthlyPriceJavaLangObjectNull.getSellPrice();
                    // read monthlyPrice.originalPrice
                    tvYearStrikePriceOriginalPrice = monthlyPriceJavaLangObjectNull.getOriginalPrice();
                }
        }
        // safeUnbox turns a null quantity into 0, so a null period selects the quantity-0 group.
        if ((dirtyFlags & 0x28L) != 0) {

                // read (quantity) == (1)
                quantityQuantityIntINTEGERPosition1 = ViewDataBinding.safeUnbox(quantityQuantityInt) == (1);
                // read (quantity) == (0)
                quantityQuantityIntINTEGERPosition0 = ViewDataBinding.safeUnbox(quantityQuantityInt) == (0);
                // read (quantity) == (2)
                quantityQuantityIntINTEGERPosition2 = ViewDataBinding.safeUnbox(quantityQuantityInt) == (2);
        }
        // A null position unboxes to 0, which makes the position-1 flag false and its negation
        // true.
        if ((dirtyFlags & 0x30L) != 0) {

                // read (position) == (1)
                quantityQuantityIntINTEGERPositionPositionIntINTEGERPosition1 = ViewDataBinding.safeUnbox(positionPositionInt) == (1);
                // read !((position) == (1))
                notPositionPositionIntINTEGERPosition1 = !quantityQuantityIntINTEGERPositionPositionIntINTEGERPosition1;
        }

        // text styling is only applied on the initial full rebind
        if ((dirtyFlags & 0x20L) != 0) {

            // Bold and strike-through are set only in this block, so later price or selection
            // updates leave the styling from the first pass unchanged.
            ViewUtils.setTextBold(this.titleText, true);
            ViewUtils.setTextBold(this.tvTitle, true);
            ViewUtils.setStrikeThrough(this.tvMonthOriginalPrice, true);
            ViewUtils.setTextBold(this.btnWeek, true);
            ViewUtils.setStrikeThrough(this.tvYearOriginalPrice, true);
            ViewUtils.setTextBold(this.tvDescription, true);
            ViewUtils.setStrikeThrough(this.tvMonthStrike, true);
            ViewUtils.setTextBold(this.btnMonth, true);
            ViewUtils.setTextBold(this.tvLifetimeTitle, true);
            ViewUtils.setTextBold(this.tvLifetimePrice, true);
            ViewUtils.setTextBold(this.tvLifetimeNote, true);
            ViewUtils.setStrikeThrough(this.tvYearStrike, true);
        }
        // The original price goes to both tvMonthOriginalPrice and tvMonthStrike, and the sell
        // price goes to both tvMonthPrice and tvMonthSubPrice.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.tvMonthOriginalPrice, tvMonthOriginalPricePriceOriginalPrice);
            TextViewBindingAdapter.setText(this.tvMonthPrice, tvMonthPricePriceSellPrice);
            TextViewBindingAdapter.setText(this.tvMonthStrike, tvMonthOriginalPricePriceOriginalPrice);
            TextViewBindingAdapter.setText(this.tvMonthSubPrice, tvMonthPricePriceSellPrice);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.tvWeekPrice, tvWeekPricePriceSellPrice);
            TextViewBindingAdapter.setText(this.tvWeekSubPrice, tvWeekPricePriceSellPrice);
        }
        // With position 1, btnMonth, yearlyCard, buyButton and closeButton get true, and btnWeek,
        // monthlyCard, lifetimeCard and restoreButton get false. Any other position, null
        // included, flips all eight.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewUtils.setViewVisible(this.btnWeek, notPositionPositionIntINTEGERPosition1);
            ViewUtils.setViewVisible(this.btnMonth, quantityQuantityIntINTEGERPositionPositionIntINTEGERPosition1);
            ViewUtils.setViewVisible(this.monthlyCard, notPositionPositionIntINTEGERPosition1);
            ViewUtils.setViewVisible(this.yearlyCard, quantityQuantityIntINTEGERPositionPositionIntINTEGERPosition1);
            ViewUtils.setViewVisible(this.lifetimeCard, notPositionPositionIntINTEGERPosition1);
            ViewUtils.setViewVisible(this.buyButton, quantityQuantityIntINTEGERPositionPositionIntINTEGERPosition1);
            ViewUtils.setViewVisible(this.restoreButton, notPositionPositionIntINTEGERPosition1);
            ViewUtils.setViewVisible(this.closeButton, quantityQuantityIntINTEGERPositionPositionIntINTEGERPosition1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.tvYearOriginalPrice, tvYearStrikePriceOriginalPrice);
            TextViewBindingAdapter.setText(this.tvYearPerMonth, tvYearPerMonthLabelPriceYearPerMonthLabel);
            TextViewBindingAdapter.setText(this.tvYearPerMonthLabel, tvYearPerMonthLabelPriceYearPerMonthLabel);
            TextViewBindingAdapter.setText(this.tvYearPrice, tvYearPriceLabelPriceSellPrice);
            TextViewBindingAdapter.setText(this.tvYearPriceLabel, tvYearPriceLabelPriceSellPrice);
            TextViewBindingAdapter.setText(this.tvYearStrike, tvYearStrikePriceOriginalPrice);
        }
        // Quantity 0 passes true for monthlyCard and yearlyCard, 2 for lifetimeCard and buyButton,
        // and 1 for restoreButton and closeButton. Any other value passes false to all six.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewUtils.setViewSelected(this.monthlyCard, quantityQuantityIntINTEGERPosition0);
            ViewUtils.setViewSelected(this.yearlyCard, quantityQuantityIntINTEGERPosition0);
            ViewUtils.setViewSelected(this.lifetimeCard, quantityQuantityIntINTEGERPosition2);
            ViewUtils.setViewSelected(this.buyButton, quantityQuantityIntINTEGERPosition2);
            ViewUtils.setViewSelected(this.restoreButton, quantityQuantityIntINTEGERPosition1);
            ViewUtils.setViewSelected(this.closeButton, quantityQuantityIntINTEGERPosition1);
        }
    }

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.ll_tips, 27);
        indexByViewId.put(R.id.view_bottom, 28);
        indexByViewId.put(R.id.sku_container, 29);
        indexByViewId.put(R.id.tv_time, 30);
        indexByViewId.put(R.id.btn_restore, 31);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
