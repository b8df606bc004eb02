// Stand-in for Google Play Billing (com.android.billingclient.api), which no registry serves: a product described
// from the stand-in's data file: a one-time price for in-app products, one offer with one pricing phase
// for subscriptions.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String[] fields;
    private final PricingPhase price;

    ProductDetails(String productId, String[] fields) {
        this.productId = productId;
        this.fields = fields;
        this.price = new PricingPhase(fields);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return fields[0];
    }

    public String getTitle() {
        return fields[1];
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(fields[0]) ? new OneTimePurchaseOfferDetails(price) : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        // Subscriptions get exactly one offer here, with a token built from the product id and a
        // single pricing phase repeating the product's price; Play Billing returns the product's
        // configured offers, each with an opaque token and possibly several phases.
        return BillingClient.ProductType.SUBS.equals(fields[0])
                ? Collections.singletonList(new SubscriptionOfferDetails("offer-" + productId, price)) : null;
    }

    public static final class PricingPhase {
        private final String[] fields;

        PricingPhase(String[] fields) {
            this.fields = fields;
        }

        public long getPriceAmountMicros() {
            // Parsed from the data file on every call, so a non-numeric field throws
            // NumberFormatException here.
            return Long.parseLong(fields[2]);
        }

        public String getPriceCurrencyCode() {
            return fields[3];
        }

        public String getFormattedPrice() {
            return fields[4];
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final PricingPhase price;

        OneTimePurchaseOfferDetails(PricingPhase price) {
            this.price = price;
        }

        public long getPriceAmountMicros() {
            return price.getPriceAmountMicros();
        }

        public String getPriceCurrencyCode() {
            return price.getPriceCurrencyCode();
        }

        public String getFormattedPrice() {
            return price.getFormattedPrice();
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhase price) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(price));
        }

        /** The base plan's offer has no offer id. */
        public String getOfferId() {
            return null;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }
}
