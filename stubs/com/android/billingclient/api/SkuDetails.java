// Stand-in for Google Play Billing (com.android.billingclient.api), which no registry serves: a product
// described through the legacy SKU API, from the stand-in's data file.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String[] fields;

    SkuDetails(String sku, String[] fields) {
        this.sku = sku;
        this.fields = fields;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return fields[1];
    }

    public long getPriceAmountMicros() {
        return Long.parseLong(fields[2]);
    }

    public String getPriceCurrencyCode() {
        return fields[3];
    }

    public String getPrice() {
        return fields[4];
    }
}
