/*
 * Implements zzbj with an empty body, declaring no methods or state.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzbj;

public final class NoOpCallback implements zzbj {
}
