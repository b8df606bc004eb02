// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: hears that
// initialising is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
