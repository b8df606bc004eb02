// Stand-in for Google Play Billing (com.android.billingclient.api), which no registry serves: hears how the
// connection went.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
