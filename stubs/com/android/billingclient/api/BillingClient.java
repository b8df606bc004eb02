// Stand-in for Google Play Billing (com.android.billingclient.api), which no registry serves: a billing service that
// answers unpaid. It connects at once, describes the products listed in stubs/com/android/billingclient/api/
// products.properties, never completes a purchase flow (the listener hears USER_CANCELED, or
// ITEM_ALREADY_OWNED for an owned product) and finds no purchases, except those a test adds itself
// through addPurchaseForTest.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String PRODUCT_DETAILS = "fff";
    }

    private static final List<Purchase> owned = new ArrayList<>();
    private static Properties catalog;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here, while the library binds to the Play Store through it.
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This has no effect in this stub; the library's build() throws IllegalArgumentException
         * when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Only a test's own call makes the stand-in own a purchase. */
    public static synchronized void addPurchaseForTest(Purchase purchase) {
        owned.add(purchase);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    /**
     * This does nothing here; after the library's endConnection, calls report SERVICE_DISCONNECTED
     * until a new connection is started.
     */
    public void endConnection() {
    }

    public BillingResult isFeatureSupported(String feature) {
        // Every feature, even an unknown name, is reported OK here; the library answers
        // FEATURE_NOT_SUPPORTED for features the device's Play Store lacks.
        return result(BillingResponseCode.OK);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int code = ownedPurchase(params.productId()) != null
                ? BillingResponseCode.ITEM_ALREADY_OWNED : BillingResponseCode.USER_CANCELED;
        mainHandler.post(() -> listener.onPurchasesUpdated(result(code), null));
        return result(BillingResponseCode.OK);
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** The product's fields from the data file: type, title, micros, currency, formatted price; or null. */
    static synchronized String[] product(String productId) {
        if (catalog == null) {
            catalog = new Properties();
            try (Reader reader = new InputStreamReader(
                    BillingClient.class.getResourceAsStream("products.properties"), StandardCharsets.UTF_8)) {
                catalog.load(reader);
            } catch (IOException e) {
                throw new IllegalStateException("billing stand-in: no product data", e);
            }
        }
        String line = catalog.getProperty(productId);
        return line == null ? null : line.split("\\s*;\\s*");
    }

    List<ProductDetails> productDetails(QueryProductDetailsParams params) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            String[] fields = product(product.productId);
            if (fields != null && fields[0].equals(product.productType)) {
                list.add(new ProductDetails(product.productId, fields));
            }
        }
        return list;
    }

    List<SkuDetails> skuDetails(SkuDetailsParams params) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skusList) {
            String[] fields = product(sku);
            if (fields != null && fields[0].equals(params.type)) {
                list.add(new SkuDetails(sku, fields));
            }
        }
        return list;
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : owned) {
            String[] fields = product(purchase.productId);
            if (fields != null && fields[0].equals(productType)) {
                list.add(purchase);
            }
        }
        return list;
    }

    static synchronized Purchase ownedPurchase(String productId) {
        for (Purchase purchase : owned) {
            if (purchase.productId.equals(productId)) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized void acknowledge(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
    }

    static synchronized void consume(String purchaseToken) {
        owned.removeIf(purchase -> purchase.getPurchaseToken().equals(purchaseToken));
    }
}
