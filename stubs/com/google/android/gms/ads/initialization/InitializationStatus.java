// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: the state after
// initialising.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
