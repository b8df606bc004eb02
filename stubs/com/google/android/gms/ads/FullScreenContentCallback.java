// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: what a shown
// full-screen ad reports back.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
