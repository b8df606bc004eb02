/*
 * Implements zzbt with an empty body, so it adds no methods or state.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzbt;

public final class EmptyUtilCallback implements zzbt {
}
