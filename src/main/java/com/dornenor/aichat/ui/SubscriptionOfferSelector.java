/*
 * Handed to the fragment's offer adapter; each call records the given offer as the fragment's
 * selected offer, which the purchase button later reads.
 */
package com.dornenor.aichat.ui;

import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionOfferSelector extends Lambda implements Function1 {
   public final TestOfferSkuFragment fragment;

   @Override
   public Object invoke(Object offer) {
      // Casts the untyped argument, so anything but a SubscriptionOfferDetails throws
      // ClassCastException.
      this.invoke((ProductDetails.SubscriptionOfferDetails) offer);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull ProductDetails.SubscriptionOfferDetails it) {
      TestOfferSkuFragment.setSelectedOffer(this.fragment, it);
   }

   public SubscriptionOfferSelector(TestOfferSkuFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
