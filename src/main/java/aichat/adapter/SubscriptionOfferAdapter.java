/*
 * Lists a product's subscription offers as checkable rows with at most one checked. A click
 * records the row's position, rebinds every row so only that checkbox stays checked, and then
 * passes the offer to block. Nothing is checked until the first click, because selectedPosition
 * starts at -1.
 */
package aichat.adapter;

import adapter.DataBindingItemAdapter;

import android.widget.TextView;

import app.databinding.CheckableItemBinding;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionOfferAdapter extends DataBindingItemAdapter<SubscriptionOfferDetails, CheckableItemBinding> {

    /**
     * Position of the checked row; -1 means no row is checked.
     */
    public int selectedPosition;


    @Override
    public void bindItem(@NotNull CheckableItemBinding dataBinding, @NotNull SubscriptionOfferDetails data, int position, int viewType) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        Intrinsics.checkNotNullParameter(data, "data");
        TextView textView = dataBinding.label;
        String offerId = data.getOfferId();
        // An offer with no offer id, such as a base-plan offer in Play Billing, gets a fixed
        // placeholder label instead.
        if (offerId == null) {
            offerId = "无优惠";
        }

        textView.setText((CharSequence)offerId);
        dataBinding.checkBox.setChecked(this.selectedPosition == position);
    }

    public SubscriptionOfferAdapter(@NotNull Function1<? super SubscriptionOfferDetails, Unit> block) {
        super(com.dornenor.aichat.R.layout.item_test_offer);
        Intrinsics.checkNotNullParameter(block, "block");

        final class ItemClickListener extends Lambda implements Function3 {

            public ItemClickListener() {
                super(3);
            }

            public final void onClick(@NotNull SubscriptionOfferDetails data, int position, int viewType) {

                Intrinsics.checkNotNullParameter(data, "data");


                SubscriptionOfferAdapter.this.selectedPosition = position;
                // Every row is rebound because the previous checked position is not tracked, and
                // rebinding is what clears the old checkbox.
                SubscriptionOfferAdapter.this.notifyDataSetChanged();
                // The callback runs after the selection and redraw, so it sees the updated state.
                block.invoke(data);
            }

            @Override
            public Object invoke(Object item, Object position, Object viewType) {
                onClick((ProductDetails.SubscriptionOfferDetails)item, ((Number)position).intValue(), ((Number)viewType).intValue());
                return Unit.INSTANCE;
            }
        }

        this.setClickListener(new ItemClickListener());
        // Setting -1 last means the first bind matches no position and leaves every checkbox
        // unchecked.
        this.selectedPosition = -1;
    }

}
