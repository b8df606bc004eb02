// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: why an ad
// could not be shown.
package com.google.android.gms.ads;

public class AdError {
}
