/*
 * Purchasable products, each pairing a package id with a store product id string and an in-app
 * flag.
 */
package com.dornenor.aichat.data;

import org.jetbrains.annotations.NotNull;

public enum SkuType {
    /**
     * Package ids repeat across constants (709 for five yearly variants, 711 for both week SKUs
     * and the test offer, 708 for both forever SKUs), so only the product id tells constants
     * apart; isInApp is true just for the two forever SKUs.
     */
    SkuForever(708, "goods_forever", true),
    SkuYear(709, "1_year", false),
    SkuWeek(711, "1_week", false),
    SkuYearKeep(709, "1_year_retain", false),
    SkuYearOriginal(709, "1_year_originalprice", false),
    SkuForeverLow(708, "goods_forever_lowprice", true),
    SkuYearLow(709, "1_year_lowprice", false),
    SkuWeekLow(711, "1_week_lowprice", false),
    SkuYearKeepLow(709, "1_year_retain_lowprice", false),
    SkuTestOffer(711, "test_offer_1_month", false),


    ;
    @NotNull
    private final String googleProductId;
    private final boolean isInApp;
    private final int packageId;

    public final int getPackageId() {
        return this.packageId;
    }

    SkuType(int packageId, String googleProductId, boolean isInApp) {
        this.packageId = packageId;
        this.googleProductId = googleProductId;
        this.isInApp = isInApp;
    }

    @NotNull
    public final String getGoogleProductId() {
        return this.googleProductId;
    }

    public final boolean isInApp() {
        return this.isInApp;
    }

}
